/*
 * Represents a protobuf message with no declared fields for the Wire library, so its only content
 * is the unknownFields bytes it carries. The companion ADAPTER drives all serialization: decode
 * stores every incoming tag as unknown data, encode writes those bytes back unchanged, and
 * encodedSize reports their length, so a round trip keeps fields this type does not model.
 * Builder, newBuilder and copy pass that same ByteString between instances, and CREATOR reuses
 * ADAPTER so Android parcelling goes through the same encoding.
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

class OnSignatureRequested(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnSignatureRequested, OnSignatureRequested.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnSignatureRequested) return false
    // Equality compares only unknownFields, the sole content of this type.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): OnSignatureRequested =
      OnSignatureRequested(unknownFields)

  override fun toString(): String = "OnSignatureRequested{}"

  class Builder : Message.Builder<OnSignatureRequested, Builder>() {
    override fun build(): OnSignatureRequested = OnSignatureRequested(
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnSignatureRequested> = object :
        ProtoAdapter<OnSignatureRequested>(FieldEncoding.LENGTH_DELIMITED,
        OnSignatureRequested::class) {
      override fun encodedSize(value: OnSignatureRequested): Int {
        // The size is just the byte length of unknownFields, the same bytes encode writes, and the
        // two must agree.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnSignatureRequested) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnSignatureRequested {
        val unknownFields = reader.beginMessage()
        loop@ while (true) {
          // A tag of -1 marks the end of this message; any other tag is kept as unknown data
          // rather than dropped.
          when (val tag = reader.nextTag()) {
            -1 -> break@loop
            else -> reader.readUnknownField(tag)
          }
        }
        return OnSignatureRequested(
          reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Redaction returns a copy with the unknown bytes cleared, which leaves an empty message.
      override fun redact(value: OnSignatureRequested): OnSignatureRequested = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnSignatureRequested> = AndroidMessage.newCreator(ADAPTER)
  }
}
