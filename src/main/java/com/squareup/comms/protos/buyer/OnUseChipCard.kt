/*
 * Defines a message with no declared fields, so all of its content is whatever unknown fields it
 * carries. The companion's Wire adapter encodes, decodes, sizes and redacts it, and CREATOR
 * parcels it for Android through that same adapter. Decoding keeps every tag it meets as an
 * unknown field, and encoding writes those bytes back unchanged, so data from a sender that knows
 * more fields survives a round trip.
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

class OnUseChipCard(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnUseChipCard, OnUseChipCard.Builder>(ADAPTER, unknownFields) {

  override fun newBuilder() = Builder().apply {
    addUnknownFields(unknownFields)
  }

  override fun equals(other: kotlin.Any?): Boolean {
    if (other === this) return true
    if (other !is OnUseChipCard) return false
    // With no declared fields, two instances are equal only when their unknown-field bytes match,
    // so any two empty messages are equal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): kotlin.String = "OnUseChipCard{}"

  fun copy(unknownFields: ByteString = this.unknownFields): OnUseChipCard =
      OnUseChipCard(unknownFields)

  class Builder : Message.Builder<OnUseChipCard, Builder>() {
    override fun build() = OnUseChipCard(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnUseChipCard> = object : ProtoAdapter<OnUseChipCard>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnUseChipCard::class
    ) {
      override fun encodedSize(value: OnUseChipCard) = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: OnUseChipCard) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnUseChipCard {
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // nextTag returns -1 once this message's bytes are used up; any other tag matches no
          // declared field and is buffered as unknown.
          if (tag == -1) break
          reader.readUnknownField(tag)
        }

        return OnUseChipCard(
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      override fun redact(value: OnUseChipCard): OnUseChipCard = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnUseChipCard> = AndroidMessage.newCreator(ADAPTER)
  }
}
