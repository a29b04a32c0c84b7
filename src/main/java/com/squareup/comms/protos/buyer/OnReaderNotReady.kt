/*
 * Represents a protobuf message with no fields, whose state is only the unknown field bytes picked
 * up while decoding. Encoding writes those bytes back unchanged and encodedSize reports their
 * length, so sizes and output stay in step. redact and toString leave the bytes out.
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

class OnReaderNotReady(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnReaderNotReady, OnReaderNotReady.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnReaderNotReady) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Hash follows the same single input as equals, keeping the two consistent for use in hash-based
   * collections.
   */
  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  fun copy(unknownFields: ByteString = this.unknownFields): OnReaderNotReady =
      OnReaderNotReady(unknownFields)

  override fun toString(): String = "OnReaderNotReady{}"

  class Builder : Message.Builder<OnReaderNotReady, Builder>() {
    override fun build(): OnReaderNotReady {
      return OnReaderNotReady(
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnReaderNotReady> = object : ProtoAdapter<OnReaderNotReady>(
      FieldEncoding.LENGTH_DELIMITED,
      OnReaderNotReady::class
    ) {
      // Example: after decoding a 7-byte payload of unrecognized fields, this returns 7; with none
      // it returns 0.
      override fun encodedSize(value: OnReaderNotReady): Int {
        var size = 0
        size += value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnReaderNotReady) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnReaderNotReady {
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return OnReaderNotReady(unknownFields)
      }

      override fun redact(value: OnReaderNotReady): OnReaderNotReady {
        return value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnReaderNotReady> = AndroidMessage.newCreator(ADAPTER)
  }
}
