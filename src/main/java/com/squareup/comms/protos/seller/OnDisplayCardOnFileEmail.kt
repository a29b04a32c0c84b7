/*
 * Wire protobuf message that holds an optional buyer email string as field 1, together with any
 * unrecognized fields from decoding. The companion ADAPTER handles sizing, encoding, decoding and
 * redaction. CREATOR wraps that adapter so the message can be passed as an Android Parcelable.
 * Instances are immutable: copy replaces fields directly, while newBuilder returns a mutable
 * Builder preloaded with the current values, whose build produces a new message.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import okio.ByteString

class OnDisplayCardOnFileEmail(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val buyer_email: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnDisplayCardOnFileEmail,
    OnDisplayCardOnFileEmail.Builder>(ADAPTER, unknownFields) {

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnDisplayCardOnFileEmail> = object :
        ProtoAdapter<OnDisplayCardOnFileEmail>(
        FieldEncoding.LENGTH_DELIMITED,
        OnDisplayCardOnFileEmail::class
    ) {
      override fun encodedSize(value: OnDisplayCardOnFileEmail): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.buyer_email)
        return size
      }

      override fun encode(
        writer: ProtoWriter,
        value: OnDisplayCardOnFileEmail
      ) {
        // A null email writes nothing, so decoding the result gives back null rather than an empty
        // string.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.buyer_email)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnDisplayCardOnFileEmail {
        var buyer_email_: String? = null
        val token = reader.beginMessage()
        while (true) {
          // Any tag other than 1 is stored as an unknown field and returned later by
          // endMessageAndGetUnknownFields.
          when (val tag = reader.nextTag()) {
            1 -> buyer_email_ = ProtoAdapter.STRING.decode(reader)
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return OnDisplayCardOnFileEmail(
            buyer_email = buyer_email_,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction clears only the unknown fields; buyer_email is copied as it is.
      override fun redact(value: OnDisplayCardOnFileEmail): OnDisplayCardOnFileEmail =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnDisplayCardOnFileEmail> = AndroidMessage.newCreator(ADAPTER)
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder is preloaded with the email and unknown fields, so an unchanged build()
    // reproduces an equal message.
    builder.buyer_email = buyer_email
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnDisplayCardOnFileEmail) return false
    return unknownFields == other.unknownFields &&
        buyer_email == other.buyer_email
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The result is computed once and cached in the inherited hashCode field; a real hash of 0 is
    // recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (buyer_email?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null email is left out of the output, while an empty string prints as buyer_email=.
    if (buyer_email != null) result += """buyer_email=$buyer_email"""
    return result.joinToString(prefix = "OnDisplayCardOnFileEmail{", separator = ", ", postfix = "}")
  }

  fun copy(buyer_email: String? = this.buyer_email, unknownFields: ByteString = this.unknownFields):
      OnDisplayCardOnFileEmail = OnDisplayCardOnFileEmail(buyer_email, unknownFields)

  class Builder : Message.Builder<OnDisplayCardOnFileEmail, Builder>() {
    @JvmField
    var buyer_email: String? = null

    // Returns the builder itself so calls can be chained.
    fun buyer_email(buyer_email: String?): Builder {
      this.buyer_email = buyer_email
      return this
    }

    override fun build(): OnDisplayCardOnFileEmail = OnDisplayCardOnFileEmail(
        buyer_email = buyer_email,
        unknownFields = buildUnknownFields()
    )
  }
}
