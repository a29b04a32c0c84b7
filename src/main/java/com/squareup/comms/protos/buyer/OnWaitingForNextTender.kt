/*
 * Represents a message that declares no fields and only holds the unknown fields it was decoded
 * with. The companion's Wire adapter sizes, writes, reads and redacts it, and CREATOR reuses that
 * adapter so Android can parcel it. Every tag read during decoding is retained as unknown and
 * written back byte for byte on encode, and encodedSize must agree with what encode writes.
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

class OnWaitingForNextTender(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnWaitingForNextTender, OnWaitingForNextTender.Builder>(ADAPTER, unknownFields) {

  override fun newBuilder() = Builder().apply {
    addUnknownFields(unknownFields)
  }

  override fun equals(other: kotlin.Any?): Boolean {
    if (other === this) return true
    if (other !is OnWaitingForNextTender) return false
    // Equality rests entirely on the retained unknown bytes, because the class has nothing else to
    // compare.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): kotlin.String = "OnWaitingForNextTender{}"

  fun copy(unknownFields: ByteString = this.unknownFields): OnWaitingForNextTender =
      OnWaitingForNextTender(unknownFields)

  class Builder : Message.Builder<OnWaitingForNextTender, Builder>() {
    override fun build() = OnWaitingForNextTender(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnWaitingForNextTender> = object : ProtoAdapter<OnWaitingForNextTender>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnWaitingForNextTender::class
    ) {
      // The size is just the retained unknown bytes, since encode writes nothing else; an empty
      // message sizes to 0.
      override fun encodedSize(value: OnWaitingForNextTender) = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: OnWaitingForNextTender) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnWaitingForNextTender {
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // A tag of -1 marks the end of this message, and every other tag is kept as an unknown
          // field, whatever its number.
          if (tag == -1) break
          reader.readUnknownField(tag)
        }

        return OnWaitingForNextTender(
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Clearing the unknown bytes leaves an empty message, because they could hold fields this
      // class has no way to check.
      override fun redact(value: OnWaitingForNextTender): OnWaitingForNextTender = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnWaitingForNextTender> = AndroidMessage.newCreator(ADAPTER)
  }
}
