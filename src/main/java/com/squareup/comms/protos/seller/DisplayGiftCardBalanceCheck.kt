/*
 * Models a field-less instruction whose meaning comes from its type alone. Decoding keeps every
 * field read as unknown bytes, and encoding writes them back unchanged, so equality, hashing and
 * copies depend only on those bytes. ADAPTER handles the wire form, and CREATOR reuses it for
 * Android parcels.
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
 * Displays the gift card balance check screen.
 */
class DisplayGiftCardBalanceCheck(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DisplayGiftCardBalanceCheck, DisplayGiftCardBalanceCheck.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder() = Builder().also {
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplayGiftCardBalanceCheck) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Unlike messages with fields, the hash is not cached here; it is simply the hash of the unknown
   * bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields) =
        DisplayGiftCardBalanceCheck(unknownFields)

  override fun toString(): String = "DisplayGiftCardBalanceCheck{}"

  class Builder : Message.Builder<DisplayGiftCardBalanceCheck, Builder>() {
    override fun build() = DisplayGiftCardBalanceCheck(buildUnknownFields())
  }

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<DisplayGiftCardBalanceCheck> = object : ProtoAdapter<DisplayGiftCardBalanceCheck>(
      FieldEncoding.LENGTH_DELIMITED, DisplayGiftCardBalanceCheck::class
    ) {
      // A message with no unknown bytes encodes to zero bytes.
      override fun encodedSize(value: DisplayGiftCardBalanceCheck) = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: DisplayGiftCardBalanceCheck) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DisplayGiftCardBalanceCheck {
        // Each tag read is stored verbatim until the message ends.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return DisplayGiftCardBalanceCheck(unknownFields)
      }

      // Redaction empties the unknown bytes, yielding a message equal to a newly constructed one.
      override fun redact(value: DisplayGiftCardBalanceCheck) = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField val CREATOR: Parcelable.Creator<DisplayGiftCardBalanceCheck> = AndroidMessage.newCreator(ADAPTER)
  }
}
