/*
 * Represents a buyer event with no declared fields, whose only data is the unknown-field bytes
 * kept from decoding or passed to the constructor. ADAPTER reads and writes those bytes, and the
 * builder, copy and parcel creator hand them on without change.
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

class OnCash(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnCash, OnCash.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnCash) return false
    // Two OnCash instances compare equal only when they hold identical unknown bytes.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  fun copy(unknownFields: ByteString = this.unknownFields) = OnCash(unknownFields)

  override fun toString() = "OnCash{}"

  class Builder : Message.Builder<OnCash, Builder>() {
    override fun build() = OnCash(buildUnknownFields())
  }

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<OnCash> = object : ProtoAdapter<OnCash>(
        FieldEncoding.LENGTH_DELIMITED, OnCash::class
    ) {
      // An instance with no retained bytes encodes to 0 bytes, while one holding 08 05 encodes to
      // 2.
      override fun encodedSize(value: OnCash) = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: OnCash) = writer.writeBytes(
          value.unknownFields)

      override fun decode(reader: ProtoReader): OnCash {
        val beginMessage = reader.beginMessage()
        while (true) {
          val token = reader.nextTag()
          if (token == -1) break
          reader.readUnknownField(token)
        }
        return OnCash(reader.endMessageAndGetUnknownFields(beginMessage)
        )
      }

      // Redaction empties the bytes, so the result equals OnCash().
      override fun redact(value: OnCash) = value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Parcels reuse ADAPTER, so a parcel holds exactly what encode writes.
     */
    @JvmField val CREATOR: Parcelable.Creator<OnCash> = AndroidMessage.newCreator(ADAPTER)
  }
}
