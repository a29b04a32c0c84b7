/*
 * Represents a protobuf message with no declared fields, so each instance holds only the
 * unknown-field bytes it was decoded or built with. ADAPTER converts wire bytes to and from those
 * bytes, and the Builder, copy, equality, hashing and parceling all rest on that one value.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

class ReceiptSelectionTimedOut(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ReceiptSelectionTimedOut, ReceiptSelectionTimedOut.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeding the builder with the unknown fields makes build() return a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReceiptSelectionTimedOut) return false
    // Equality depends only on the unknown bytes, so any two empty instances are equal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): ReceiptSelectionTimedOut = ReceiptSelectionTimedOut(unknownFields)

  override fun toString(): String = "ReceiptSelectionTimedOut{}"

  class Builder : Message.Builder<ReceiptSelectionTimedOut, Builder>() {
    override fun build(): ReceiptSelectionTimedOut = ReceiptSelectionTimedOut(
        buildUnknownFields()
    )
  }

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<ReceiptSelectionTimedOut> = object : ProtoAdapter<ReceiptSelectionTimedOut>(
        FieldEncoding.LENGTH_DELIMITED, 
        ReceiptSelectionTimedOut::class
    ) {
      override fun encodedSize(value: ReceiptSelectionTimedOut): Int {
        // The size is just the unknown byte count: a message holding the bytes 08 05 reports 2,
        // and an empty one reports 0.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReceiptSelectionTimedOut) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReceiptSelectionTimedOut {
        val beginMessage = reader.beginMessage()
        // Every tag is unknown here; keep them all as unknown fields.
        while (true) {
          val nextTag = reader.nextTag()
          // The reader returns -1 once this message's bytes are used up, and only then are the
          // collected fields returned.
          if (nextTag == -1) {
            val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
            return ReceiptSelectionTimedOut(
              unknownFields = unknownFields
            )
          }
          reader.readUnknownField(nextTag)
        }
      }

      // Dropping the unknown fields leaves an instance that encodes to zero bytes.
      override fun redact(value: ReceiptSelectionTimedOut): ReceiptSelectionTimedOut = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField val CREATOR: Parcelable.Creator<ReceiptSelectionTimedOut> = AndroidMessage.newCreator(ADAPTER)
  }
}
