/*
 * Models a protobuf message with no declared fields, so all of its content is the unknown fields
 * read from the wire. The companion ADAPTER decodes by keeping every tag as an unknown field and
 * encodes by writing those bytes back unchanged, so a decode-then-encode round trip keeps data
 * this class cannot read. Builder, newBuilder and copy only carry unknownFields across, and
 * CREATOR parcels the message through ADAPTER.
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

class DisplayCardOnFileEmail(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DisplayCardOnFileEmail, DisplayCardOnFileEmail.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplayCardOnFileEmail) return false
    // Equality rests on unknownFields alone, so any two instances holding no bytes are equal and
    // hash alike.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): DisplayCardOnFileEmail =
      DisplayCardOnFileEmail(unknownFields)

  /**
   * The text is fixed and never shows the unknown bytes.
   */
  override fun toString(): String = "DisplayCardOnFileEmail{}"

  class Builder : Message.Builder<DisplayCardOnFileEmail, Builder>() {
    override fun build(): DisplayCardOnFileEmail {
      return DisplayCardOnFileEmail(
          buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DisplayCardOnFileEmail> = object : ProtoAdapter<DisplayCardOnFileEmail>(
        FieldEncoding.LENGTH_DELIMITED, 
        DisplayCardOnFileEmail::class
    ) {
      // The size is just the raw unknown bytes, since no declared field adds to it.
      override fun encodedSize(value: DisplayCardOnFileEmail): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: DisplayCardOnFileEmail) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DisplayCardOnFileEmail {
        val beginMessage = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // A tag of -1 marks the end of this message; every other tag is stored as an unknown
          // field rather than dropped.
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        return DisplayCardOnFileEmail(
          unknownFields = unknownFields
        )
      }

      // Redaction removes all unknown bytes, leaving an empty message.
      override fun redact(value: DisplayCardOnFileEmail): DisplayCardOnFileEmail = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DisplayCardOnFileEmail> = AndroidMessage.newCreator(ADAPTER)

  }
}
