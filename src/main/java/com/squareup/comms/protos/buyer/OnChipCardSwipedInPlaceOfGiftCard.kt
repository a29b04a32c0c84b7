/*
 * Defines a buyer event message without declared fields, so its content is only the bytes of
 * fields it does not recognize. Decoding through ADAPTER collects every tag into those bytes, and
 * encode writes them back unchanged. Equality, hashing, copy and redaction all act on these bytes
 * alone, and CREATOR reads and writes parcels through the same adapter.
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

class OnChipCardSwipedInPlaceOfGiftCard(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnChipCardSwipedInPlaceOfGiftCard, OnChipCardSwipedInPlaceOfGiftCard.Builder>(
    ADAPTER, unknownFields
) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Copying the unknown bytes into the builder keeps them across a newBuilder().build() round
    // trip.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnChipCardSwipedInPlaceOfGiftCard) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  fun copy(unknownFields: ByteString = this.unknownFields) =
      OnChipCardSwipedInPlaceOfGiftCard(unknownFields)

  /**
   * The string is fixed, so retained bytes never show in logs.
   */
  override fun toString() = "OnChipCardSwipedInPlaceOfGiftCard{}"

  class Builder : Message.Builder<OnChipCardSwipedInPlaceOfGiftCard, Builder>() {
    override fun build() = OnChipCardSwipedInPlaceOfGiftCard(buildUnknownFields())
  }

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<OnChipCardSwipedInPlaceOfGiftCard> =
        object : ProtoAdapter<OnChipCardSwipedInPlaceOfGiftCard>(
          FieldEncoding.LENGTH_DELIMITED, OnChipCardSwipedInPlaceOfGiftCard::class
        ) {
          override fun encodedSize(value: OnChipCardSwipedInPlaceOfGiftCard) =
              value.unknownFields.size

          override fun encode(writer: ProtoWriter, value: OnChipCardSwipedInPlaceOfGiftCard) =
              writer.writeBytes(value.unknownFields)

          override fun decode(reader: ProtoReader): OnChipCardSwipedInPlaceOfGiftCard {
            val beginMessage = reader.beginMessage()
            // The loop runs until nextTag reports -1, the end of this message. For input 08 05 18
            // 01 it reads two tags and keeps all 4 bytes.
            while (true) {
              val token = reader.nextTag()
              if (token == -1) break
              reader.readUnknownField(token)
            }
            return OnChipCardSwipedInPlaceOfGiftCard(reader.endMessageAndGetUnknownFields(beginMessage)
            )
          }

          // Redaction discards all retained bytes, leaving an instance equal to the default one.
          override fun redact(value: OnChipCardSwipedInPlaceOfGiftCard) =
              value.copy(unknownFields = ByteString.EMPTY)
        }

    @JvmField val CREATOR: Parcelable.Creator<OnChipCardSwipedInPlaceOfGiftCard> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
