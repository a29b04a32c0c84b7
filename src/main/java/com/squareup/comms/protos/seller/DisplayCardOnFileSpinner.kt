/*
 * Models a message with no known fields, used as an instruction whose meaning comes from its type
 * alone. Any field read while decoding is kept as unknown bytes, and encoding writes those bytes
 * back unchanged, so a message from a sender with more fields survives a round trip. ADAPTER
 * handles the wire form, and CREATOR reuses it for Android parcels.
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
 * Instructs to display the card on file spinner.
 */
class DisplayCardOnFileSpinner(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DisplayCardOnFileSpinner, DisplayCardOnFileSpinner.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown bytes into the builder so that build() gives back an equal message.
   */
  override fun newBuilder() = Builder().also {
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplayCardOnFileSpinner) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields) =
        DisplayCardOnFileSpinner(unknownFields)

  override fun toString(): String = "DisplayCardOnFileSpinner{}"

  class Builder : Message.Builder<DisplayCardOnFileSpinner, Builder>() {
    override fun build() = DisplayCardOnFileSpinner(buildUnknownFields())
  }

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<DisplayCardOnFileSpinner> = object : ProtoAdapter<DisplayCardOnFileSpinner>(
      FieldEncoding.LENGTH_DELIMITED, DisplayCardOnFileSpinner::class
    ) {
      // With no known fields, the size is just the retained unknown bytes, so an empty message
      // encodes to zero bytes.
      override fun encodedSize(value: DisplayCardOnFileSpinner) = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: DisplayCardOnFileSpinner) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DisplayCardOnFileSpinner {
        // Every tag is unknown here, so each field read is kept verbatim and returned as the
        // unknown-field bytes once the message ends.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return DisplayCardOnFileSpinner(unknownFields)
      }

      // Redaction drops only the unknown bytes, giving a message equal to one built with no
      // arguments.
      override fun redact(value: DisplayCardOnFileSpinner) = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField val CREATOR: Parcelable.Creator<DisplayCardOnFileSpinner> = AndroidMessage.newCreator(ADAPTER)
  }
}
