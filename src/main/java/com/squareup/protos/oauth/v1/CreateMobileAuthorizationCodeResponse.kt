/*
 * Carries the reply to a mobile authorization code request as two optional strings and an optional
 * nested Error, each nullable on its own, with nothing in this class tying them together. The
 * ADAPTER writes them as tags 1 to 3 followed by any unknown bytes. It hands tag 3 to
 * Error.ADAPTER for sizing, encoding, decoding and redaction. Builder, copy and newBuilder move
 * all three fields plus the unknown fields between the immutable message and a mutable builder.
 * CREATOR sends instances through an Android Parcel using the same ADAPTER.
 */
package com.squareup.protos.oauth.v1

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The mobile authorization code and when it expires (ISO 8601), or the error.
 */
class CreateMobileAuthorizationCodeResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val authorization_code: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val expires_at: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.oauth.v1.Error#ADAPTER"
  )
  @JvmField
  val error: Error? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CreateMobileAuthorizationCodeResponse, CreateMobileAuthorizationCodeResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.authorization_code = authorization_code
    builder.expires_at = expires_at
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateMobileAuthorizationCodeResponse) return false
    // Unknown fields are compared before the declared fields. error is compared with Error.equals,
    // so two responses match only if their nested errors also match field by field and in unknown
    // bytes.
    if (unknownFields != other.unknownFields) return false
    if (authorization_code != other.authorization_code) return false
    if (expires_at != other.expires_at) return false
    if (error != other.error) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the same caching scheme as the request, where 0 means not computed. With an unknown
    // hash U and field hashes A, E and R, the result is ((U * 37 + A) * 37 + E) * 37 + R, and each
    // null field contributes 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (authorization_code?.hashCode() ?: 0)
      result = result * 37 + (expires_at?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (authorization_code != null) result += """authorization_code=${sanitize(authorization_code)}"""
    if (expires_at != null) result += """expires_at=${sanitize(expires_at)}"""
    // The nested error is rendered by its own toString rather than by sanitize, which gives output
    // such as error=Error{...}.
    if (error != null) result += """error=${error}"""
    return result.joinToString(prefix = "CreateMobileAuthorizationCodeResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    authorization_code: String? = this.authorization_code,
    expires_at: String? = this.expires_at,
    error: Error? = this.error,
    unknownFields: ByteString = this.unknownFields
  ): CreateMobileAuthorizationCodeResponse = CreateMobileAuthorizationCodeResponse(authorization_code, expires_at, error, unknownFields)

  class Builder : Message.Builder<CreateMobileAuthorizationCodeResponse, Builder>() {
    @JvmField
    var authorization_code: String? = null

    @JvmField
    var expires_at: String? = null

    @JvmField
    var error: Error? = null

    fun authorization_code(authorization_code: String?): Builder {
      this.authorization_code = authorization_code
      return this
    }

    fun expires_at(expires_at: String?): Builder {
      this.expires_at = expires_at
      return this
    }

    fun error(error: Error?): Builder {
      this.error = error
      return this
    }

    // A fresh instance is created from the builder's current values, so later setter calls on the
    // same builder do not change a message that was already built.
    override fun build(): CreateMobileAuthorizationCodeResponse = CreateMobileAuthorizationCodeResponse(
      authorization_code = authorization_code,
      expires_at = expires_at,
      error = error,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreateMobileAuthorizationCodeResponse> = object : ProtoAdapter<CreateMobileAuthorizationCodeResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateMobileAuthorizationCodeResponse::class,
      "type.googleapis.com/squareup.oauth.v1.CreateMobileAuthorizationCodeResponse",
      Syntax.PROTO_2,
      null,
      "squareup/oauth/v1/oauth.proto"
    ) {
      override fun encodedSize(value: CreateMobileAuthorizationCodeResponse): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.authorization_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.expires_at)
        // Error.ADAPTER counts the nested message together with its tag and length prefix, and
        // counts 0 when error is null.
        size += Error.ADAPTER.encodedSizeWithTag(3, value.error)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CreateMobileAuthorizationCodeResponse) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authorization_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.expires_at)
        Error.ADAPTER.encodeWithTag(writer, 3, value.error)
        writer.writeBytes(value.unknownFields)
      }

      // This runs in reverse of the forward encode because the buffer is filled from the end.
      // Unknown fields go in first and tag 1 goes in last, which produces the same byte order.
      override fun encode(writer: ReverseProtoWriter, value: CreateMobileAuthorizationCodeResponse) {
        writer.writeBytes(value.unknownFields)
        Error.ADAPTER.encodeWithTag(writer, 3, value.error)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.expires_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authorization_code)
      }

      override fun decode(reader: ProtoReader): CreateMobileAuthorizationCodeResponse {
        var authorization_code: String? = null
        var expires_at: String? = null
        var error: Error? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> authorization_code = ProtoAdapter.STRING.decode(reader)
            2 -> expires_at = ProtoAdapter.STRING.decode(reader)
            // Error.ADAPTER.decode reads the whole length-delimited nested message, including any
            // unknown fields inside it. A repeated tag 3 replaces the earlier error rather than
            // merging with it.
            3 -> error = Error.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateMobileAuthorizationCodeResponse(
          authorization_code = authorization_code,
          expires_at = expires_at,
          error = error,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested error through Error.ADAPTER.redact, which strips that
      // error's unknown fields. The authorization code and expiry strings are kept unchanged.
      override fun redact(value: CreateMobileAuthorizationCodeResponse): CreateMobileAuthorizationCodeResponse = value.copy(
        error = value.error?.let(Error.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CreateMobileAuthorizationCodeResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
