/*
 * Holds one optional user token string as a protobuf message and converts it to and from wire
 * bytes, Android parcels and text. The companion ADAPTER does all sizing, encoding, decoding and
 * redaction, and the CREATOR and SingleUserContext both go through it. Tags a reader does not
 * recognize are kept as raw bytes in unknownFields, so they survive a decode and re-encode and
 * count in equals and hashCode. Instances are immutable, so a change goes through copy, or through
 * newBuilder followed by build.
 */
package com.squareup.protos.feature.relay.common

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
 * A user token a flag is evaluated for.
 */
class Token(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Token, Token.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.token = token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Token) return false
    if (unknownFields != other.unknownFields) return false
    if (token != other.token) return false
    return true
  }

  /**
   * The hash is cached in the base-class field, where zero means not yet computed, so a hash that
   * happens to come out as zero is recomputed on every call. The formula is the unknown-bytes hash
   * times 37 plus the token's hash, and a null token adds 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (token?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null token is left out, so an empty message prints as Token{}. The value goes through
    // sanitize, which escapes characters that would clash with the braces and commas around it.
    if (token != null) result += """token=${sanitize(token)}"""
    return result.joinToString(prefix = "Token{", separator = ", ", postfix = "}")
  }

  fun copy(
    token: String? = this.token,
    unknownFields: ByteString = this.unknownFields
  ): Token = Token(token, unknownFields)

  class Builder : Message.Builder<Token, Builder>() {
    @JvmField
    var token: String? = null

    fun token(token: String?): Builder {
      this.token = token
      return this
    }

    override fun build(): Token = Token(token, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Token> = object : ProtoAdapter<Token>(
      FieldEncoding.LENGTH_DELIMITED,
      Token::class,
      "type.googleapis.com/squareup.feature.relay.common.Token",
      Syntax.PROTO_2,
      null,
      "squareup/feature/relay/common/token.proto"
    ) {
      // For example, the token "abc" costs 5 bytes: one key byte, one length byte and three
      // characters. A null token adds 0, so the size is then just the unknown bytes.
      override fun encodedSize(value: Token): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Token) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown bytes go in first and end up
      // after field 1. This gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Token) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
      }

      override fun decode(reader: ProtoReader): Token {
        var token: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Token(token, unknownFields)
      }

      // Redaction keeps the token string itself and only drops the unknown bytes.
      override fun redact(value: Token): Token = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Token> = AndroidMessage.newCreator(ADAPTER)
  }
}
