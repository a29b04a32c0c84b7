/*
 * Holds a buyer event message that declares no fields and keeps only the raw bytes of any fields
 * it could not recognize. ADAPTER decodes by storing every tag as unknown data and encodes by
 * writing those bytes back. newBuilder, copy and Builder carry the bytes along unchanged, and
 * CREATOR reuses ADAPTER for Android parcels.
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

class OnCardInsertedInCustomerApplet(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnCardInsertedInCustomerApplet, OnCardInsertedInCustomerApplet.Builder>(
    ADAPTER, unknownFields
) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnCardInsertedInCustomerApplet) return false
    // With no declared fields, instances are equal exactly when their retained bytes match, so any
    // two decoded from empty input are equal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  fun copy(unknownFields: ByteString = this.unknownFields) =
      OnCardInsertedInCustomerApplet(unknownFields)

  override fun toString() = "OnCardInsertedInCustomerApplet{}"

  class Builder : Message.Builder<OnCardInsertedInCustomerApplet, Builder>() {
    override fun build() = OnCardInsertedInCustomerApplet(buildUnknownFields())
  }

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<OnCardInsertedInCustomerApplet> =
        object : ProtoAdapter<OnCardInsertedInCustomerApplet>(
          FieldEncoding.LENGTH_DELIMITED, OnCardInsertedInCustomerApplet::class
        ) {
          // For example, input holding tag 1 with varint 5 (bytes 08 05) is kept whole, so the
          // size is 2. An empty message sizes to 0.
          override fun encodedSize(value: OnCardInsertedInCustomerApplet) =
              value.unknownFields.size

          override fun encode(writer: ProtoWriter, value: OnCardInsertedInCustomerApplet) =
              writer.writeBytes(value.unknownFields)

          override fun decode(reader: ProtoReader): OnCardInsertedInCustomerApplet {
            val beginMessage = reader.beginMessage()
            while (true) {
              val token = reader.nextTag()
              // A -1 tag marks the end of this message, so every tag before it is read as unknown
              // and kept.
              if (token == -1) break
              reader.readUnknownField(token)
            }
            return OnCardInsertedInCustomerApplet(reader.endMessageAndGetUnknownFields(beginMessage)
            )
          }

          // Redaction strips all retained bytes, leaving an instance equal to the default one.
          override fun redact(value: OnCardInsertedInCustomerApplet) =
              value.copy(unknownFields = ByteString.EMPTY)
        }

    @JvmField val CREATOR: Parcelable.Creator<OnCardInsertedInCustomerApplet> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
