/*
 * Represents a protobuf message that declares no fields of its own, so its whole content is the
 * unknownFields bytes. Decoding collects every tag into unknownFields and encoding writes those
 * bytes back verbatim. The Builder, copy and redact each either pass those bytes along or drop
 * them.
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

class OnOther(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnOther, OnOther.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality and hashCode depend only on unknownFields, so any two instances built with empty
   * bytes are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnOther) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  fun copy(unknownFields: ByteString = this.unknownFields): OnOther =
      OnOther(unknownFields)

  override fun toString(): String = "OnOther{}"

  class Builder : Message.Builder<OnOther, Builder>() {
    override fun build(): OnOther {
      return OnOther(
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnOther> = object : ProtoAdapter<OnOther>(
      FieldEncoding.LENGTH_DELIMITED,
      OnOther::class
    ) {
      // The size is just the retained byte count: 4 bytes of unknown fields give 4, and an empty
      // message encodes to 0 bytes.
      override fun encodedSize(value: OnOther): Int {
        var size = 0
        size += value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnOther) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnOther {
        // With no known fields, every tag read is kept as an unknown field, so re-encoding
        // reproduces the input fields.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return OnOther(unknownFields)
      }

      override fun redact(value: OnOther): OnOther {
        return value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnOther> = AndroidMessage.newCreator(ADAPTER)
  }
}
