/*
 * Models a protobuf message with one optional email_address string at tag 1, marked redacted, plus
 * any unknown fields. ADAPTER reads tag 1 into email_address and keeps every other tag in
 * unknownFields, and it writes the field before the unknown bytes. toString masks the address, and
 * redact clears both the address and the unknown bytes. Builder mirrors the field for step-by-step
 * construction, newBuilder seeds it from an instance, and CREATOR parcels through ADAPTER.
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

class EmailDone(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true
  )
  @JvmField val email_address: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EmailDone, EmailDone.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.email_address = email_address
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmailDone) return false
    return unknownFields == other.unknownFields
        && email_address == other.email_address
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed; a hash
    // that really comes out as 0 is therefore worked out again on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For example, with unknown bytes hashing to 5 and no address, the result is 5 * 37 + 0 =
      // 185.
      result = result * 37 + (email_address?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The address is a redacted field, so only a fixed mask is shown in its place; a null address
    // leaves the output as EmailDone{}.
    if (email_address != null) result += """email_address=██"""
    return result.joinToString(prefix = "EmailDone{", separator = ", ", postfix = "}")
  }

  fun copy(email_address: String? = this.email_address, unknownFields: ByteString =
      this.unknownFields): EmailDone = EmailDone(email_address, unknownFields)

  class Builder : Message.Builder<EmailDone, Builder>() {
    @JvmField
    var email_address: String? = null

    fun email_address(email_address: String?): Builder = apply {
      this.email_address = email_address
    }

    override fun build(): EmailDone {
      return EmailDone(
          email_address,
          buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EmailDone> = object : ProtoAdapter<EmailDone>(
        FieldEncoding.LENGTH_DELIMITED, 
        EmailDone::class
    ) {
      override fun encodedSize(value: EmailDone): Int {
        var size = value.unknownFields.size
        // A null address adds 0 bytes, because Wire skips null values when sizing with a tag.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.email_address)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EmailDone) {
        // A null address writes nothing for tag 1, so the encoded message then holds only the
        // unknown bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email_address)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EmailDone {
        var email_address: String? = null
        val beginMessage = reader.beginMessage()
        loop@ while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break@loop
            // If tag 1 appears more than once, the last value read wins.
            1 -> email_address = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        return EmailDone(
          email_address = email_address,
          unknownFields = unknownFields
        )
      }

      // Both the address and the unknown bytes are cleared, because either could hold the
      // sensitive value.
      override fun redact(value: EmailDone): EmailDone = value.copy(
        email_address = null,
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EmailDone> = AndroidMessage.newCreator(ADAPTER)

  }
}
