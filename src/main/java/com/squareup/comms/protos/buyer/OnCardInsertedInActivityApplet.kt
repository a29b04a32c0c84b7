/*
 * Declares an empty-bodied protobuf message whose only payload is the unknownFields byte string
 * kept from decoding. ADAPTER converts between that message and the wire: decode reads each tag as
 * unknown, while encode and encodedSize work on the stored bytes directly. newBuilder and
 * Builder.build pass those bytes through unchanged, and equality and hashing depend only on them.
 * CREATOR turns ADAPTER into Android Parcelable support.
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

class OnCardInsertedInActivityApplet(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnCardInsertedInActivityApplet,
    OnCardInsertedInActivityApplet.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val result = Builder()
    result.addUnknownFields(unknownFields)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnCardInsertedInActivityApplet) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): OnCardInsertedInActivityApplet =
      OnCardInsertedInActivityApplet(unknownFields)

  override fun toString(): String = "OnCardInsertedInActivityApplet{}"

  class Builder : Message.Builder<OnCardInsertedInActivityApplet, Builder>() {
    override fun build(): OnCardInsertedInActivityApplet =
        OnCardInsertedInActivityApplet(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnCardInsertedInActivityApplet> = object :
        ProtoAdapter<OnCardInsertedInActivityApplet>(
      FieldEncoding.LENGTH_DELIMITED,
      OnCardInsertedInActivityApplet::class) {
      // No field overhead is added: an instance decoded from bytes 08 05 (field 1, varint 5)
      // reports 2, and a default instance reports 0.
      override fun encodedSize(value: OnCardInsertedInActivityApplet): Int =
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: OnCardInsertedInActivityApplet) {
        // Writes the stored bytes with no prefix of its own, which is why encodedSize has to equal
        // their length exactly.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnCardInsertedInActivityApplet {
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return OnCardInsertedInActivityApplet(unknownFields)
      }

      override fun redact(value: OnCardInsertedInActivityApplet): OnCardInsertedInActivityApplet =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Writes the message into a Parcel and reads it back out using ADAPTER's encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OnCardInsertedInActivityApplet> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
