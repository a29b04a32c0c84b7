/*
 * Represents a protobuf message with no declared fields, keeping only the unknown fields it meets
 * while decoding. The adapter's decode collects those fields, encode writes them back as they are,
 * and redact discards them. Equality and hashCode follow the stored bytes alone, and the builder
 * and copy pass them along.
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

class OnApplications(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnApplications, OnApplications.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Seeding the builder with the unknown fields keeps a builder round trip from dropping them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnApplications) return false
    // Two instances with equal unknown bytes count as equal, even if each came from separate
    // input.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): OnApplications =
      OnApplications(unknownFields)

  override fun toString(): String {
    return "OnApplications{}"
  }

  class Builder : Message.Builder<OnApplications, Builder>() {
    override fun build(): OnApplications = OnApplications(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnApplications> = object : ProtoAdapter<OnApplications>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnApplications::class
    ) {
      override fun encodedSize(value: OnApplications): Int {
        // The message has no declared fields, so its encoded size is the unknown byte count. For
        // example, five bytes give 5.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnApplications) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnApplications  {
        // forEachTag loops until the message ends, and readUnknownField stores each field. Empty
        // input gives ByteString.EMPTY.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return OnApplications(
          unknownFields = unknownFields
        )
      }

      // After redaction the result matches a default OnApplications.
      override fun redact(value: OnApplications): OnApplications = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnApplications> = AndroidMessage.newCreator(ADAPTER)
  }
}
