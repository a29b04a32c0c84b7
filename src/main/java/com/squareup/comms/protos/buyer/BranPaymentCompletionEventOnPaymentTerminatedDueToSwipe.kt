/*
 * Holds a Wire proto2 message with a mag-stripe swipe and two flags telling whether track 1 and
 * track 2 data were captured, and converts it to and from protobuf bytes. The ADAPTER in the
 * companion does all sizing, encoding, decoding and redaction. CREATOR reuses ADAPTER so the
 * message can be passed as an Android Parcelable. Instances are immutable: changes go through
 * copy, or through newBuilder followed by Builder.build. Both build and decode refuse to produce a
 * message unless all three required fields are present. Bytes under tags the adapter does not know
 * are kept in unknownFields and written back out on encode.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

@Suppress("NAME_SHADOWING")
class BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.buyer.MagSwipe#ADAPTER",
      label = WireField.Label.REQUIRED,
  )
  val swipe: MagSwipe,
  /**
   * Specifies if there was any Track 1 data captured in the swipe. True means there was Track 1
   * data, false means there was not.
   */
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
  )
  val has_track_1_data: Boolean,
  /**
   * Specifies if there was any Track 2 data captured in the swipe. True means there was Track 2
   * data, false means there was not.
   */
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
  )
  val has_track_2_data: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe,
    BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a Builder with every current field and the retained unknown bytes, so calling build() on
   * an untouched builder yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.swipe = swipe
    builder.has_track_1_data = has_track_1_data
    builder.has_track_2_data = has_track_2_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two messages with the same swipe and flags but
   * different preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe) return false
    if (unknownFields != other.unknownFields) return false
    if (swipe != other.swipe) return false
    if (has_track_1_data != other.has_track_1_data) return false
    if (has_track_2_data != other.has_track_2_data) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed. A message
   * whose computed hash is 0 is simply recomputed on each call, and the result stays stable
   * because every field is immutable.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + swipe.hashCode()
      result = result * 37 + has_track_1_data.hashCode()
      result = result * 37 + has_track_2_data.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """swipe=$swipe"""
    result += """has_track_1_data=$has_track_1_data"""
    result += """has_track_2_data=$has_track_2_data"""
    return result.joinToString(prefix =
        "BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe{", separator = ", ", postfix = "}")
  }

  fun copy(
    swipe: MagSwipe = this.swipe,
    has_track_1_data: Boolean = this.has_track_1_data,
    has_track_2_data: Boolean = this.has_track_2_data,
    unknownFields: ByteString = this.unknownFields
  ): BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe =
      BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe(swipe, has_track_1_data,
      has_track_2_data, unknownFields)

  class Builder :
      Message.Builder<BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe, Builder>() {
    // Builder fields are nullable so that build() can tell an unset required field apart from a
    // flag set to false.
    var swipe: MagSwipe? = null

    var has_track_1_data: Boolean? = null

    var has_track_2_data: Boolean? = null

    fun swipe(swipe: MagSwipe): Builder {
      this.swipe = swipe
      return this
    }

    fun has_track_1_data(has_track_1_data: Boolean): Builder {
      this.has_track_1_data = has_track_1_data
      return this
    }

    fun has_track_2_data(has_track_2_data: Boolean): Builder {
      this.has_track_2_data = has_track_2_data
      return this
    }

    // Each required field is checked in turn, and the first one still null makes build throw the
    // exception from missingRequiredFields, naming that field.
    override fun build(): BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe {
      val swipe = this.swipe ?: throw missingRequiredFields(swipe, "swipe")
      val has_track_1_data = this.has_track_1_data ?:
          throw missingRequiredFields(has_track_1_data, "has_track_1_data")
      val has_track_2_data = this.has_track_2_data ?:
          throw missingRequiredFields(has_track_2_data, "has_track_2_data")
      return BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe(swipe, has_track_1_data,
          has_track_2_data, buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe> = object :
        ProtoAdapter<BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe>(
        FieldEncoding.LENGTH_DELIMITED,
        BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe::class,
        "type.googleapis.com/squareup.comms.BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe",
        Syntax.PROTO_2,
        null,
        "buyer.proto"
      ) {
      // Sums each field's tag key plus its payload. Each BOOL costs 2 bytes (a one-byte key and a
      // one-byte varint), so the total is 4 bytes plus the swipe's tagged size plus the length of
      // unknownFields.
      override fun encodedSize(value: BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe):
          Int {
        var size = value.unknownFields.size
        size += MagSwipe.ADAPTER.encodedSizeWithTag(1, value.swipe)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.has_track_1_data)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.has_track_2_data)
        return size
      }

      // Writes fields in ascending tag order and then the preserved unknown bytes, which yields
      // exactly the byte count that encodedSize reports.
      override fun encode(writer: ProtoWriter,
          value: BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe) {
        MagSwipe.ADAPTER.encodeWithTag(writer, 1, value.swipe)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_track_1_data)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.has_track_2_data)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the fields are written in reverse
      // here. This produces the same byte order as the forward encode: tags 1, 2, 3, then the
      // unknown bytes.
      override fun encode(writer: ReverseProtoWriter,
          value: BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.has_track_2_data)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_track_1_data)
        MagSwipe.ADAPTER.encodeWithTag(writer, 1, value.swipe)
      }

      override fun decode(reader: ProtoReader):
          BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe {
        var swipe: MagSwipe? = null
        var has_track_1_data: Boolean? = null
        var has_track_2_data: Boolean? = null
        // forEachTag reads until the message ends and returns the bytes gathered by
        // readUnknownField. If a tag appears twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> swipe = MagSwipe.ADAPTER.decode(reader)
            2 -> has_track_1_data = ProtoAdapter.BOOL.decode(reader)
            3 -> has_track_2_data = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A stream missing any of tags 1 to 3 fails here instead of producing a message with
        // default values.
        return BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe(
          swipe = swipe ?: throw missingRequiredFields(swipe, "swipe"),
          has_track_1_data = has_track_1_data ?:
              throw missingRequiredFields(has_track_1_data, "has_track_1_data"),
          has_track_2_data = has_track_2_data ?:
              throw missingRequiredFields(has_track_2_data, "has_track_2_data"),
          unknownFields = unknownFields
        )
      }

      // Replaces swipe with whatever MagSwipe.ADAPTER.redact returns and discards the unknown
      // bytes, while both track flags are kept as they are.
      override fun redact(value: BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe):
          BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe = value.copy(
        swipe = MagSwipe.ADAPTER.redact(value.swipe),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels through ADAPTER, so a parcelled message round-trips through the same protobuf
     * encoding as encode and decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranPaymentCompletionEventOnPaymentTerminatedDueToSwipe> =
        newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
