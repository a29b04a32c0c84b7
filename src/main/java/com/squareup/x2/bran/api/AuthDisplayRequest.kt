/*
 * Defines a Wire proto2 message for the auth display, with a required status string, a required
 * card-presence flag and an optional title. A Builder collects fields one at a time, and build()
 * rejects a message that lacks a required field. ADAPTER turns the message into bytes and back,
 * carrying along any tags it does not know. CREATOR reuses the same adapter so the message can
 * travel in an Android Parcel.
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
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * unknownFields keeps the raw bytes of tags other than 1 to 3, so they survive a decode followed
 * by an encode.
 */
class AuthDisplayRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val auth_status_enum_string: String,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val card_presence_required: Boolean,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val card_presence_required_title: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AuthDisplayRequest, AuthDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies unknownFields as well as the known fields, so calling build() on an untouched builder
   * gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.auth_status_enum_string = auth_status_enum_string
    builder.card_presence_required = card_presence_required
    builder.card_presence_required_title = card_presence_required_title
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuthDisplayRequest) return false
    // Unknown bytes count too: two messages with the same three fields but different unknown tags
    // are not equal.
    if (unknownFields != other.unknownFields) return false
    if (auth_status_enum_string != other.auth_status_enum_string) return false
    if (card_presence_required != other.card_presence_required) return false
    if (card_presence_required_title != other.card_presence_required_title) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means not yet computed; a result that is itself
    // 0 is simply recomputed on the next call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + auth_status_enum_string.hashCode()
      result = result * 37 + card_presence_required.hashCode()
      // A null title adds 0, so a message with a null title hashes the same as one whose title
      // string hashes to 0.
      result = result * 37 + (card_presence_required_title?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """auth_status_enum_string=${sanitize(auth_status_enum_string)}"""
    result += """card_presence_required=$card_presence_required"""
    // The title is omitted when null, while both required fields are always listed; strings go
    // through sanitize.
    if (card_presence_required_title != null) result += """card_presence_required_title=${sanitize(card_presence_required_title)}"""
    return result.joinToString(prefix = "AuthDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * unknownFields carries over by default, so a copy keeps the original's unrecognised tags.
   */
  fun copy(
    auth_status_enum_string: String = this.auth_status_enum_string,
    card_presence_required: Boolean = this.card_presence_required,
    card_presence_required_title: String? = this.card_presence_required_title,
    unknownFields: ByteString = this.unknownFields
  ): AuthDisplayRequest = AuthDisplayRequest(auth_status_enum_string, card_presence_required,
      card_presence_required_title, unknownFields)

  class Builder : Message.Builder<AuthDisplayRequest, Builder>() {
    // Builder fields are nullable even for required values so that build() can tell a missing
    // value from a set one.
    @JvmField
    var auth_status_enum_string: String? = null

    @JvmField
    var card_presence_required: Boolean? = null

    @JvmField
    var card_presence_required_title: String? = null

    fun auth_status_enum_string(auth_status_enum_string: String): Builder {
      this.auth_status_enum_string = auth_status_enum_string
      return this
    }

    fun card_presence_required(card_presence_required: Boolean): Builder {
      this.card_presence_required = card_presence_required
      return this
    }

    fun card_presence_required_title(card_presence_required_title: String?): Builder {
      this.card_presence_required_title = card_presence_required_title
      return this
    }

    // Throws through missingRequiredFields when the status string or the flag was never set; the
    // title may stay null.
    override fun build(): AuthDisplayRequest {
      return AuthDisplayRequest(
          auth_status_enum_string = auth_status_enum_string ?: throw
              missingRequiredFields(auth_status_enum_string,
              "auth_status_enum_string"),
          card_presence_required = card_presence_required ?: throw
              missingRequiredFields(card_presence_required,
              "card_presence_required"),
          card_presence_required_title = card_presence_required_title,
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AuthDisplayRequest> = object :
        ProtoAdapter<AuthDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      AuthDisplayRequest::class,
        "type.googleapis.com/com.squareup.x2.bran.api.AuthDisplayRequest",
      Syntax.PROTO_2,
        null, "displays/auth_display.proto"
    ) {
      override fun encodedSize(value: AuthDisplayRequest): Int {
        // Must match the bytes encode writes: unknown bytes plus each field with its tag, where
        // the null title adds nothing.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.auth_status_enum_string)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2,
            value.card_presence_required)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.card_presence_required_title)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AuthDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.auth_status_enum_string)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.card_presence_required)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.card_presence_required_title)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing unknown fields first and tag
      // 1 last yields the same order as the forward encoder: tags 1, 2, 3, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: AuthDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.card_presence_required_title)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.card_presence_required)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.auth_status_enum_string)
      }

      override fun decode(reader: ProtoReader): AuthDisplayRequest {
        var auth_status_enum_string: String? = null
        var card_presence_required: Boolean? = null
        var card_presence_required_title: String? = null
        // forEachTag visits each tag in the input and returns the unknown bytes it gathered; a tag
        // seen twice keeps its last value because each visit overwrites the local.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> auth_status_enum_string = ProtoAdapter.STRING.decode(reader)
            2 -> card_presence_required = ProtoAdapter.BOOL.decode(reader)
            3 -> card_presence_required_title = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input lacking tag 1 or tag 2 throws here instead of producing a message with defaults.
        return AuthDisplayRequest(
            auth_status_enum_string = auth_status_enum_string ?: throw
                missingRequiredFields(auth_status_enum_string, "auth_status_enum_string"),
            card_presence_required = card_presence_required ?: throw
                missingRequiredFields(card_presence_required, "card_presence_required"),
            card_presence_required_title = card_presence_required_title,
            unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes; all three known fields are kept as they are.
      override fun redact(value: AuthDisplayRequest): AuthDisplayRequest = value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<AuthDisplayRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
