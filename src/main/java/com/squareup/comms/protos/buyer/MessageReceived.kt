/*
 * Holds one optional string at tag 1 together with any unknown fields. The companion ADAPTER
 * writes the string and then the unknown bytes, and reads them back. Builder and copy carry both
 * parts, and CREATOR parcels through ADAPTER. Unlike the field-less messages in this package,
 * ADAPTER is built from only the encoding and the class, overrides only the forward ProtoWriter
 * encode, and decodes with an explicit beginMessage/nextTag loop. The string is not cleared by
 * redact.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The other side's acknowledgement of a posted message: it carries the string form of the message
 * it received, which FilteringRemoteBusConnection matches against its oldest pending post. Field 1
 * (numbered in field order, as no source gives it).
 */
class MessageReceived(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val received_message_string: kotlin.String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MessageReceived, MessageReceived.Builder>(ADAPTER, unknownFields) {

  /**
   * Copies both the string and the unknown bytes, so build() on the result gives an equal message.
   */
  override fun newBuilder() = Builder().apply {
    received_message_string = this@MessageReceived.received_message_string
    addUnknownFields(unknownFields)
  }

  override fun equals(other: kotlin.Any?): Boolean {
    if (other === this) return true
    if (other !is MessageReceived) return false
    // Both parts must match: two messages with the same string but different unknown bytes are
    // unequal.
    return unknownFields == other.unknownFields
        && received_message_string == other.received_message_string
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null string adds 0, so for null the hash is unknownFields.hashCode() * 37; a computed
      // hash of 0 is not cached and is recomputed on each call.
      result = result * 37 + (received_message_string?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): kotlin.String {
    val result = mutableListOf<kotlin.String>()
    // A null string is left out and gives MessageReceived{}, while "abc" gives
    // MessageReceived{received_message_string=abc}.
    if (received_message_string != null) result += "received_message_string=$received_message_string"
    return result.joinToString(prefix = "MessageReceived{", separator = ", ", postfix = "}")
  }

  fun copy(received_message_string: kotlin.String? = this.received_message_string,
      unknownFields: ByteString = this.unknownFields): MessageReceived =
      MessageReceived(received_message_string, unknownFields)

  class Builder : Message.Builder<MessageReceived, Builder>() {
    @JvmField
    var received_message_string: kotlin.String? = null

    fun received_message_string(received_message_string: kotlin.String?): Builder = apply {
      this.received_message_string = received_message_string
    }

    override fun build() = MessageReceived(
      received_message_string = received_message_string,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MessageReceived> = object : ProtoAdapter<MessageReceived>(
      FieldEncoding.LENGTH_DELIMITED, 
      MessageReceived::class
    ) {
      override fun encodedSize(value: MessageReceived): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for null, so an absent string costs nothing; "abc" costs 1
        // key byte, 1 length byte and 3 data bytes, 5 in all.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.received_message_string)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MessageReceived) {
        // encodeWithTag skips null, so no tag 1 is written when the string is absent; the unknown
        // bytes always follow the known field.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.received_message_string)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): MessageReceived {
        var received_message_string: kotlin.String? = null
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields below to
        // close this message and collect the fields it skipped.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // If tag 1 appears more than once, the later value replaces the earlier one.
            1 -> received_message_string = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MessageReceived(
          received_message_string = received_message_string,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only the unknown fields are cleared; received_message_string passes through unchanged.
      override fun redact(value: MessageReceived): MessageReceived = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<MessageReceived> = AndroidMessage.newCreator(ADAPTER)
  }
}
