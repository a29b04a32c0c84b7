/*
 * Represents a buyer event that declares no fields. Every byte it decodes is kept as unknownFields
 * and written back out unchanged. Builder, copy and newBuilder pass those bytes along, ADAPTER
 * converts them to and from the wire, and CREATOR carries them through Android parcels by way of
 * ADAPTER.
 */
package com.squareup.comms.protos.common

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
import okio.ByteString

/**
 * A buyer's action on an eGift card activation display, sent back to the seller.
 */
class ActivateEGiftCardEvent(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ActivateEGiftCardEvent, ActivateEGiftCardEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the retained bytes so that newBuilder().build() yields an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivateEGiftCardEvent) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash in a field where 0 means not yet computed, so the bytes are
    // hashed once and then reused.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Nothing is ever added, so the result is always ActivateEGiftCardEvent{} and the retained
    // bytes never appear in the text.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "ActivateEGiftCardEvent{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): ActivateEGiftCardEvent = ActivateEGiftCardEvent(unknownFields)

  class Builder : Message.Builder<ActivateEGiftCardEvent, Builder>() {
    override fun build(): ActivateEGiftCardEvent = ActivateEGiftCardEvent(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ActivateEGiftCardEvent> = object : ProtoAdapter<ActivateEGiftCardEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      ActivateEGiftCardEvent::class,
      "type.googleapis.com/squareup.comms.ActivateEGiftCardEvent",
      Syntax.PROTO_2,
      null,
      "common.proto"
    ) {
      // Must match what encode writes; only the retained bytes are written, so 4 retained bytes
      // give a size of 4.
      override fun encodedSize(value: ActivateEGiftCardEvent): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ActivateEGiftCardEvent) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ActivateEGiftCardEvent) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ActivateEGiftCardEvent {
        // With no known tags, readUnknownField records each field read, and these become the
        // returned bytes; an empty input yields an empty message.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return ActivateEGiftCardEvent(
          unknownFields = unknownFields
        )
      }

      // Dropping the retained bytes leaves nothing, so every redacted instance equals
      // ActivateEGiftCardEvent().
      override fun redact(value: ActivateEGiftCardEvent): ActivateEGiftCardEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ActivateEGiftCardEvent> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
