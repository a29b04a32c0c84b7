/*
 * Defines an immutable Wire proto2 message that holds one required boolean, finished, plus any
 * unknown field bytes kept so they survive a round trip. The companion ADAPTER does all sizing,
 * encoding and decoding, and CREATOR lets Android parcel the message through that same adapter.
 * Builder.build and decode both throw when finished was never set, so every built or decoded
 * instance has it. newBuilder and copy derive new instances without changing this one.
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

/**
 * Apple VAS event reporting that the transaction failed.
 */
class BranAppleVasEventOnAppleVasFailure(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  val finished: Boolean,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BranAppleVasEventOnAppleVasFailure, BranAppleVasEventOnAppleVasFailure.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a fresh Builder with this message's value and unknown bytes, so calling build() on an
   * untouched builder yields an equal message.
   */
  override fun newBuilder() = Builder().also {
    it.finished = finished
    it.addUnknownFields(unknownFields)
  }

  /**
   * Unknown field bytes take part in equality, so two messages with the same finished value but
   * different unrecognised fields are unequal.
   */
  @Suppress("CANDIDATE_CHAIN_WITH_ANNOTATION")
  override fun equals(other: Any?) = (other === this) || (other is BranAppleVasEventOnAppleVasFailure
    && unknownFields == other.unknownFields
    && finished == other.finished)

  /**
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a hash
   * that really is 0 is recomputed on each call; the value is unknownFields.hashCode() * 37 +
   * finished.hashCode().
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + finished.hashCode()
    hashCode = result
    return result
  }

  override fun toString() = "BranAppleVasEventOnAppleVasFailure${
    listOf("finished=$finished")
    .joinToString(", ", "{", "}")
  }"

  fun copy(
    finished: Boolean = this.finished,
    unknownFields: ByteString = this.unknownFields,
  ) = BranAppleVasEventOnAppleVasFailure(finished,unknownFields)

  class Builder : Message.Builder<BranAppleVasEventOnAppleVasFailure, Builder>() {
    @JvmField
    var finished: Boolean? = null

    fun finished(finished: Boolean): Builder {
      this.finished = finished
      return this
    }

    // Throws through missingRequiredFields when finished was never assigned.
    override fun build() = BranAppleVasEventOnAppleVasFailure(
      finished = finished ?: throw missingRequiredFields(finished, "finished"),
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranAppleVasEventOnAppleVasFailure> = object :
        ProtoAdapter<BranAppleVasEventOnAppleVasFailure>(
      FieldEncoding.LENGTH_DELIMITED,
      BranAppleVasEventOnAppleVasFailure::class,
      "type.googleapis.com/squareup.comms.BranAppleVasEventOnAppleVasFailure",
      Syntax.PROTO_2,
      null,
      "buyer.proto"
    ) {
      // Example: with no unknown fields, tag 1 takes one byte and the bool one byte, so the size
      // is 2.
      override fun encodedSize(value: BranAppleVasEventOnAppleVasFailure): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.finished)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranAppleVasEventOnAppleVasFailure) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.finished)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so steps run in the reverse order of the
      // forward encode to give the same bytes.
      override fun encode(writer: ReverseProtoWriter, value: BranAppleVasEventOnAppleVasFailure) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.finished)
      }

      override fun decode(reader: ProtoReader): BranAppleVasEventOnAppleVasFailure {
        var finished: Boolean? = null
        // Tags are handled in the order they arrive; a repeated tag 1 overwrites the earlier
        // value, and any other tag is kept in unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> finished = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BranAppleVasEventOnAppleVasFailure(
          finished = finished ?: throw missingRequiredFields(finished, "finished"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; finished is kept as is.
      override fun redact(value: BranAppleVasEventOnAppleVasFailure) =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BranAppleVasEventOnAppleVasFailure> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
