/*
 * Carries one optional string, phone_number, under tag 1 and marked redacted, plus any unknown
 * fields. A Builder allows stepwise construction, and a Wire adapter encodes, decodes, sizes and
 * redacts the message. CREATOR parcels it through that adapter. Decoding fills phone_number from
 * tag 1 and keeps every other tag as unknown, while encoding writes tag 1 and then the unknown
 * bytes, so encodedSize must count exactly those two parts. The redacted flag, redact and toString
 * all keep the number's value out of redacted copies and log text.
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

class PhoneNumberDone(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true
  )
  @JvmField
  val phone_number: kotlin.String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PhoneNumberDone, PhoneNumberDone.Builder>(ADAPTER, unknownFields) {

  override fun newBuilder() = Builder().apply {
    phone_number = this@PhoneNumberDone.phone_number
    addUnknownFields(unknownFields)
  }

  override fun equals(other: kotlin.Any?): Boolean {
    if (other === this) return true
    if (other !is PhoneNumberDone) return false
    return unknownFields == other.unknownFields
        && phone_number == other.phone_number
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash truly is 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // This is the unknown-field hash times 37 plus the string's hash, where a null number counts
      // as 0.
      result = result * 37 + (phone_number?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // The phone number itself is masked.
  override fun toString(): kotlin.String {
    val result = mutableListOf<kotlin.String>()
    if (phone_number != null) result += "phone_number=██"
    return result.joinToString(prefix = "PhoneNumberDone{", separator = ", ", postfix = "}")
  }

  fun copy(phone_number: kotlin.String? = this.phone_number,
      unknownFields: ByteString = this.unknownFields): PhoneNumberDone = PhoneNumberDone(phone_number,
      unknownFields)

  class Builder : Message.Builder<PhoneNumberDone, Builder>() {
    @JvmField
    var phone_number: kotlin.String? = null

    fun phone_number(phone_number: kotlin.String?): Builder = apply {
      this.phone_number = phone_number
    }

    override fun build() = PhoneNumberDone(
      phone_number = phone_number,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PhoneNumberDone> = object : ProtoAdapter<PhoneNumberDone>(
      FieldEncoding.LENGTH_DELIMITED, 
      PhoneNumberDone::class
    ) {
      override fun encodedSize(value: PhoneNumberDone): Int {
        var size = value.unknownFields.size
        // Adds nothing when phone_number is null; a 7-character ASCII value adds 1 key byte, 1
        // length byte and 7 data bytes, for 9.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone_number)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PhoneNumberDone) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_number)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PhoneNumberDone {
        var phone_number: kotlin.String? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // If tag 1 appears more than once, each read overwrites the last, so the final value
            // wins.
            1 -> phone_number = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PhoneNumberDone(
          phone_number = phone_number,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Both the phone number and the unknown bytes are dropped, since unknown fields could hold
      // data this class cannot inspect.
      override fun redact(value: PhoneNumberDone): PhoneNumberDone = value.copy(
        phone_number = null,
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PhoneNumberDone> = AndroidMessage.newCreator(ADAPTER)
  }
}
