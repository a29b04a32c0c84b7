/*
 * Models a proto2 message that has two required fields: an authorization status string (tag 1) and
 * a card-presence flag (tag 2). Values arrive either through ADAPTER.decode or through Builder.
 * Both paths throw if either field is absent, so a built instance always has both. Encoding writes
 * tag 1, then tag 2, then the unknown-field bytes. CREATOR parcels the message using the same
 * adapter.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

class AuthResultDisplayRequest(
  /**
   * An authorization status value, taken from x2's AuthStatus's enum string.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  val auth_status_enum_string: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  val card_presence_required: Boolean,

  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AuthResultDisplayRequest, AuthResultDisplayRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Copying both fields and the unknown fields means build() on an unchanged builder returns a
    // message equal to this one.
    builder.auth_status_enum_string = auth_status_enum_string
    builder.card_presence_required = card_presence_required
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuthResultDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (auth_status_enum_string != other.auth_status_enum_string) return false
    if (card_presence_required != other.card_presence_required) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, where 0 marks it as not yet computed. It is folded
    // with the multiplier 37 over unknownFields, then the status string, then the flag.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + auth_status_enum_string.hashCode()
      result = result * 37 + card_presence_required.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the string goes through sanitize; the boolean is printed as is.
    result += """auth_status_enum_string=${sanitize(auth_status_enum_string)}"""
    result += """card_presence_required=$card_presence_required"""
    return result.joinToString(prefix = "AuthResultDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    auth_status_enum_string: String = this.auth_status_enum_string,
    card_presence_required: Boolean = this.card_presence_required,
    unknownFields: ByteString = this.unknownFields
  ): AuthResultDisplayRequest = AuthResultDisplayRequest(auth_status_enum_string,
      card_presence_required, unknownFields)

  class Builder : Message.Builder<AuthResultDisplayRequest, Builder>() {
    // Both builder fields are nullable so build() can tell a field never set apart from an empty
    // string or false.
    @JvmField
    var auth_status_enum_string: String? = null

    @JvmField
    var card_presence_required: Boolean? = null

    fun auth_status_enum_string(auth_status_enum_string: String): Builder {
      this.auth_status_enum_string = auth_status_enum_string
      return this
    }

    fun card_presence_required(card_presence_required: Boolean): Builder {
      this.card_presence_required = card_presence_required
      return this
    }

    // If, for example, only auth_status_enum_string was set, card_presence_required is still null,
    // and build() throws the exception from missingRequiredFields for that field.
    override fun build(): AuthResultDisplayRequest {
      return AuthResultDisplayRequest(
          auth_status_enum_string = auth_status_enum_string ?: throw missingRequiredFields(
              auth_status_enum_string, "auth_status_enum_string"),
          card_presence_required = card_presence_required ?: throw missingRequiredFields(
              card_presence_required, "card_presence_required"),
          buildUnknownFields()
      )
    }
  }

  @JvmSuppressWildcards
  @Suppress("UNCHECKED_CAST")
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AuthResultDisplayRequest> = object : ProtoAdapter<AuthResultDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      AuthResultDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.AuthResultDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/auth_result_display.proto"
    ) {
      override fun encodedSize(value: AuthResultDisplayRequest): Int {
        var size = value.unknownFields.size
        // Each size covers the tag and the value. A 5-byte string costs 1 tag byte, 1 length byte
        // and 5 data bytes, 7 in all, and the bool costs 2.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.auth_status_enum_string)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.card_presence_required)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AuthResultDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.auth_status_enum_string)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.card_presence_required)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds the output from back to front, so writing unknown fields first
      // and tag 1 last yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: AuthResultDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.card_presence_required)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.auth_status_enum_string)
      }

      override fun decode(reader: ProtoReader): AuthResultDisplayRequest {
        var auth_status_enum_string: String? = null
        var card_presence_required: Boolean? = null
        // A tag that repeats overwrites the earlier value, so the last occurrence wins. Tags other
        // than 1 and 2 are kept as unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> auth_status_enum_string = ProtoAdapter.STRING.decode(reader)
            2 -> card_presence_required = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // If tag 1 or tag 2 never appeared in the input, decoding throws instead of filling in a
        // default.
        return AuthResultDisplayRequest(
          auth_status_enum_string = auth_status_enum_string ?: throw missingRequiredFields(
              auth_status_enum_string, "auth_status_enum_string"),
          card_presence_required = card_presence_required ?: throw missingRequiredFields(
              card_presence_required, "card_presence_required"),
          unknownFields
        )
      }

      // Redaction drops only the unknown fields; both declared fields are kept as they are.
      override fun redact(value: AuthResultDisplayRequest): AuthResultDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AuthResultDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
