/*
 * Carries a protobuf message that has no schema fields, keeping any bytes received on the wire as
 * unknownFields. Reading goes through ADAPTER.decode, which funnels every tag into those bytes.
 * Writing reverses that by emitting them as they are, with encodedSize matching their length. The
 * Builder path and copy hand the bytes to a new instance, and CREATOR reuses ADAPTER so Android
 * parcels carry the same encoding.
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

class OnCardErrorInActivityApplet(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnCardErrorInActivityApplet,
    OnCardErrorInActivityApplet.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val result = Builder()
    result.addUnknownFields(unknownFields)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnCardErrorInActivityApplet) return false
    // Past the identity shortcut, comparison rests only on the byte contents, which keeps it
    // consistent with hashCode below.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): OnCardErrorInActivityApplet =
      OnCardErrorInActivityApplet(unknownFields)

  override fun toString(): String = "OnCardErrorInActivityApplet{}"

  class Builder : Message.Builder<OnCardErrorInActivityApplet, Builder>() {
    override fun build(): OnCardErrorInActivityApplet = OnCardErrorInActivityApplet(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnCardErrorInActivityApplet> = object :
        ProtoAdapter<OnCardErrorInActivityApplet>(
      FieldEncoding.LENGTH_DELIMITED,
      OnCardErrorInActivityApplet::class) {
      override fun encodedSize(value: OnCardErrorInActivityApplet): Int =
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: OnCardErrorInActivityApplet) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnCardErrorInActivityApplet {
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return OnCardErrorInActivityApplet(unknownFields)
      }

      // Redaction discards all retained bytes, so the result encodes to zero bytes and equals a
      // freshly constructed instance.
      override fun redact(value: OnCardErrorInActivityApplet): OnCardErrorInActivityApplet =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnCardErrorInActivityApplet> = AndroidMessage.newCreator(ADAPTER)
  }
}
