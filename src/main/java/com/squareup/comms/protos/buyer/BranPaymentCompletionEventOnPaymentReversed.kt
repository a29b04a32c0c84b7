/*
 * Defines an immutable proto2 message that carries encrypted card bytes, a required integer and a
 * list of BranPaymentTiming entries. It comes with a Builder for step-by-step construction and a
 * Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Builder.build and ADAPTER.decode
 * both end in the primary constructor, and both throw when either required field was never set, so
 * every instance holds both values. Tags the adapter does not recognize are kept in unknownFields
 * on decode and written back after the known fields on encode. CREATOR wraps ADAPTER so instances
 * travel through Android Parcels as their encoded bytes.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Callers must supply only the two required values, because payment_timings defaults to an empty
 * list and unknownFields defaults to empty bytes.
 */
class BranPaymentCompletionEventOnPaymentReversed(
  encrypted_card_data: ByteString,
  standard_message_swig_value: Int,
  payment_timings: List<BranPaymentTiming> = listOf(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranPaymentCompletionEventOnPaymentReversed, BranPaymentCompletionEventOnPaymentReversed.Builder>(ADAPTER, unknownFields) {

  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  /**
   * Tag 1, required; the ByteString is stored as passed, and okio ByteStrings are immutable.
   */
  val encrypted_card_data: ByteString = encrypted_card_data

  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  /**
   * Tag 2, required int32; on the wire a negative value takes ten varint bytes because int32 is
   * sign-extended to 64 bits before encoding.
   */
  val standard_message_swig_value: Int = standard_message_swig_value

  @field:WireField(
      tag = 3,
      adapter = "com.squareup.comms.protos.buyer.BranPaymentTiming#ADAPTER",
      label = WireField.Label.REPEATED
  )
  /**
   * immutableCopyOf stores a read-only copy and rejects null elements, so later changes to the
   * caller's list never reach this message.
   */
  val payment_timings: List<BranPaymentTiming> = immutableCopyOf("payment_timings", payment_timings)

  /**
   * Seeds a fresh Builder with every field and the unknown bytes, so editing it and calling
   * build() yields a changed copy that keeps unrecognized data.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.encrypted_card_data = encrypted_card_data
    builder.standard_message_swig_value = standard_message_swig_value
    builder.payment_timings = payment_timings
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranPaymentCompletionEventOnPaymentReversed) return false
    // Messages are equal only when the unknown bytes and all three declared fields match; the
    // lists compare element by element, in order.
    return unknownFields == other.unknownFields
        && encrypted_card_data == other.encrypted_card_data
        && standard_message_swig_value == other.standard_message_swig_value
        && payment_timings == other.payment_timings
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose real hash is 0 recomputes it on every call. With field hashes u, a, b and c
    // the result is ((u*37+a)*37+b)*37+c.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + encrypted_card_data.hashCode()
      result = result * 37 + standard_message_swig_value.hashCode()
      result = result * 37 + payment_timings.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """encrypted_card_data=$encrypted_card_data"""
    result += """standard_message_swig_value=$standard_message_swig_value"""
    // payment_timings is omitted when empty, while both required fields always print.
    if (payment_timings.isNotEmpty()) result += """payment_timings=$payment_timings"""
    return result.joinToString(prefix = "BranPaymentCompletionEventOnPaymentReversed{", separator =
        ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, and the result passes through the
   * constructor again, so the list is re-copied and checked for nulls.
   */
  fun copy(
    encrypted_card_data: ByteString = this.encrypted_card_data,
    standard_message_swig_value: Int = this.standard_message_swig_value,
    payment_timings: List<BranPaymentTiming> = this.payment_timings,
    unknownFields: ByteString = this.unknownFields
  ): BranPaymentCompletionEventOnPaymentReversed = BranPaymentCompletionEventOnPaymentReversed(
      encrypted_card_data, standard_message_swig_value, payment_timings, unknownFields)

  class Builder :
      Message.Builder<BranPaymentCompletionEventOnPaymentReversed,
          BranPaymentCompletionEventOnPaymentReversed.Builder>() {
    // The required fields start as null so build() can tell a value that was never set from one
    // that was.
    var encrypted_card_data: ByteString? = null

    var standard_message_swig_value: Int? = null

    var payment_timings: List<BranPaymentTiming> = listOf()

    fun encrypted_card_data(encrypted_card_data: ByteString) = apply {
      this.encrypted_card_data = encrypted_card_data
    }

    fun standard_message_swig_value(standard_message_swig_value: Int) = apply {
      this.standard_message_swig_value = standard_message_swig_value
    }

    fun payment_timings(payment_timings: List<BranPaymentTiming>) = apply {
      // Rejects a null element here, at the call, rather than later at build time.
      checkElementsNotNull(payment_timings)
      this.payment_timings = payment_timings
    }

    // Throws through missingRequiredFields if either required field is still null; payment_timings
    // may stay empty.
    override fun build(): BranPaymentCompletionEventOnPaymentReversed =
        BranPaymentCompletionEventOnPaymentReversed(
          encrypted_card_data ?: throw missingRequiredFields(encrypted_card_data,
              "encrypted_card_data"),
          standard_message_swig_value ?: throw missingRequiredFields(standard_message_swig_value,
              "standard_message_swig_value"), payment_timings, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranPaymentCompletionEventOnPaymentReversed> = object :
        ProtoAdapter<BranPaymentCompletionEventOnPaymentReversed>(FieldEncoding.LENGTH_DELIMITED,
            BranPaymentCompletionEventOnPaymentReversed::class,
            "type.googleapis.com/squareup.comms.BranPaymentCompletionEventOnPaymentReversed",
            PROTO_2, null, "buyer.proto") {
      // The size is the raw unknown bytes plus each field's tag, length prefix and payload. For
      // example, 16 card bytes cost 1 + 1 + 16 = 18, and a value of 5 at tag 2 costs 2.
      override fun encodedSize(value: BranPaymentCompletionEventOnPaymentReversed): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_card_data)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.standard_message_swig_value)
        // Each timing becomes its own length-prefixed tag-3 entry, and an empty list adds 0.
        size += BranPaymentTiming.ADAPTER.asRepeated().encodedSizeWithTag(3, value.payment_timings)
        return size
      }

      override fun encode(writer: ProtoWriter,
          value: BranPaymentCompletionEventOnPaymentReversed) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_card_data)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.standard_message_swig_value)
        BranPaymentTiming.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.payment_timings)
        // Unknown fields go last, after the known fields in tag order.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter,
          value: BranPaymentCompletionEventOnPaymentReversed) {
        // ReverseProtoWriter fills its buffer from the end, so writing the fields in reverse order
        // produces the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        BranPaymentTiming.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.payment_timings)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.standard_message_swig_value)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_card_data)
      }

      override fun decode(reader: ProtoReader): BranPaymentCompletionEventOnPaymentReversed {
        var encrypted_card_data: ByteString? = null
        var standard_message_swig_value: Int? = null
        val payment_timings = mutableListOf<BranPaymentTiming>()
        // forEachTag passes each tag to the block and returns the bytes gathered by
        // readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 or tag 2 appears more than once, the last value read wins.
            1 -> encrypted_card_data = ProtoAdapter.BYTES.decode(reader)
            2 -> standard_message_swig_value = ProtoAdapter.INT32.decode(reader)
            // Repeated tag-3 entries are appended in the order they arrive.
            3 -> payment_timings.add(BranPaymentTiming.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // A missing required tag makes decoding throw instead of returning a partial message.
        return BranPaymentCompletionEventOnPaymentReversed(
            encrypted_card_data ?: throw missingRequiredFields(encrypted_card_data,
                "encrypted_card_data"),
            standard_message_swig_value ?: throw missingRequiredFields(standard_message_swig_value,
                "standard_message_swig_value"), payment_timings, unknownFields)
      }

      // Redacts each timing with its own adapter and drops the unknown fields, but keeps
      // encrypted_card_data and standard_message_swig_value unchanged.
      override fun redact(value: BranPaymentCompletionEventOnPaymentReversed):
          BranPaymentCompletionEventOnPaymentReversed = value.copy(
          payment_timings = value.payment_timings.redactElements(BranPaymentTiming.ADAPTER),
          unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling encodes the message through ADAPTER, and unparceling decodes it through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranPaymentCompletionEventOnPaymentReversed> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixes the Java serialization version of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
