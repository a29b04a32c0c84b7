/*
 * Represents a protobuf message with no declared fields, so all of its content is the unknown
 * fields kept from the wire. The adapter reads every tag into unknownFields and writes those bytes
 * back unchanged. Equality, hashing, copying and building all work through that single ByteString.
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

class ManuallyEnteredCard(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ManuallyEnteredCard,
    ManuallyEnteredCard.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Carrying the unknown fields over lets newBuilder().build() return an instance equal to this
    // one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ManuallyEnteredCard) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): ManuallyEnteredCard =
      ManuallyEnteredCard(unknownFields)

  override fun toString(): String {
    return "ManuallyEnteredCard{}"
  }

  class Builder : Message.Builder<ManuallyEnteredCard, Builder>() {
    override fun build(): ManuallyEnteredCard = ManuallyEnteredCard(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ManuallyEnteredCard> = object :
        ProtoAdapter<ManuallyEnteredCard>(
      FieldEncoding.LENGTH_DELIMITED, 
      ManuallyEnteredCard::class
    ) {
      override fun encodedSize(value: ManuallyEnteredCard): Int {
        // The size is just the kept bytes. One unknown varint field number 1 with value 5 takes
        // two bytes, so this returns 2.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ManuallyEnteredCard) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ManuallyEnteredCard  {
        // No field is known, so each tag goes into the buffer that forEachTag returns. An empty
        // message yields ByteString.EMPTY, which equals a default instance.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ManuallyEnteredCard(
          unknownFields = unknownFields
        )
      }

      // With the unknown fields dropped nothing is left, so every redacted result equals the
      // default instance.
      override fun redact(value: ManuallyEnteredCard): ManuallyEnteredCard = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ManuallyEnteredCard> = AndroidMessage.newCreator(ADAPTER)
  }
}
