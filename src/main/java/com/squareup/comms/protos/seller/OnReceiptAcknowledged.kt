/*
 * Wire protobuf message with no declared fields, whose only content is any unrecognized fields it
 * was decoded with. Decoding stores every tag it meets as unknown, and encoding writes those bytes
 * back. CREATOR lets the message cross Android Parcelable boundaries through the same adapter.
 * Equality, hashing, copy and the Builder depend only on the unknown-field bytes.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

class OnReceiptAcknowledged(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnReceiptAcknowledged, OnReceiptAcknowledged.Builder>(ADAPTER, unknownFields) {

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnReceiptAcknowledged> = object :
        ProtoAdapter<OnReceiptAcknowledged>(
        FieldEncoding.LENGTH_DELIMITED,
        OnReceiptAcknowledged::class
    ) {
      override fun encodedSize(value: OnReceiptAcknowledged): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(
        writer: ProtoWriter,
        value: OnReceiptAcknowledged
      ) {
        // The output is exactly the kept unknown bytes, which is empty for an instance built with
        // defaults.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnReceiptAcknowledged {
        val token = reader.beginMessage()
        while (true) {
          // -1 marks the end of this message's bytes. Every other tag is kept as an unknown field
          // so it survives a re-encode.
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return OnReceiptAcknowledged(
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Dropping the unknown fields leaves nothing, so every redacted instance equals a default
      // one.
      override fun redact(value: OnReceiptAcknowledged): OnReceiptAcknowledged =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnReceiptAcknowledged> = AndroidMessage.newCreator(ADAPTER)
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder carries over the unknown fields so that build() reproduces an equal message.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnReceiptAcknowledged) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Always prints OnReceiptAcknowledged{}, since the message has no fields to list.
    return result.joinToString(prefix = "OnReceiptAcknowledged{", separator = ", ", postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): OnReceiptAcknowledged =
      OnReceiptAcknowledged(unknownFields)

  class Builder : Message.Builder<OnReceiptAcknowledged, Builder>() {
    override fun build(): OnReceiptAcknowledged = OnReceiptAcknowledged(
        unknownFields = buildUnknownFields()
    )
  }
}
