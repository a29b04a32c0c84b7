/*
 * Defines Sleep, an empty message that still round-trips any tags it receives. ADAPTER decodes
 * them into unknownFields and re-emits them as is, and CREATOR routes parcelling through that same
 * adapter.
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

/**
 *  Message without fields; only unknown fields are carried.
 */
class Sleep(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Sleep, Sleep.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Sleep) return false
    // The class check rejects the other empty message types, even when their unknown bytes are
    // identical.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * unknownFields is the only part that can vary, so copy() with no argument gives an equal but
   * distinct instance.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): Sleep = Sleep(unknownFields)

  override fun toString(): String = "Sleep{}"

  class Builder : Message.Builder<Sleep, Builder>() {
    override fun build(): Sleep = Sleep(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Sleep> = object : ProtoAdapter<Sleep>(
      FieldEncoding.LENGTH_DELIMITED, Sleep::class) {
      override fun encodedSize(value: Sleep): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: Sleep) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Sleep {
        // For example, a payload holding field 1 as varint 5 (bytes 0x08 0x05) decodes into a
        // Sleep whose unknownFields are those two bytes, and encode writes them back unchanged.
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return Sleep(
            unknownFields
        )
      }

      // Strips all unknown bytes, leaving a message that encodes to zero bytes.
      override fun redact(value: Sleep): Sleep = value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Sleep> = AndroidMessage.newCreator(ADAPTER)
  }
}
