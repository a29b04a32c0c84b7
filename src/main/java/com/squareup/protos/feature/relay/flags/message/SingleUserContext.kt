/*
 * Wraps a single optional Token message at tag 1, so the token string sits two levels deep: this
 * message's field 1 holds an embedded Token, whose own field 1 is the string. Every size, encode,
 * decode and redact step hands the nested part to Token.ADAPTER and handles only this level's tag
 * and unknown bytes. Unknown fields are kept separately at each level, so bytes unknown to Token
 * stay inside user_token rather than here.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.common.Token
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A flag request or response evaluated for a single user token.
 */
class SingleUserContext(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.common.Token#ADAPTER"
  )
  val user_token: Token? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SingleUserContext, SingleUserContext.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.user_token = user_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SingleUserContext) return false
    // Unknown bytes are compared first, and then the nested Token through Token's equals, which
    // also compares its own unknown bytes.
    if (unknownFields != other.unknownFields) return false
    if (user_token != other.user_token) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The nested Token's hash comes from its own cached hashCode. A null user_token adds 0,
      // leaving the unknown-bytes hash times 37.
      result = result * 37 + (user_token?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The token prints through Token.toString, which sanitizes the string. For example, a Token
    // holding "abc" gives SingleUserContext{user_token=Token{token=abc}}.
    if (user_token != null) result += """user_token=$user_token"""
    return result.joinToString(prefix = "SingleUserContext{", separator = ", ", postfix = "}")
  }

  fun copy(
    user_token: Token? = this.user_token,
    unknownFields: ByteString = this.unknownFields
  ): SingleUserContext = SingleUserContext(user_token, unknownFields)

  class Builder : Message.Builder<SingleUserContext, Builder>() {
    @JvmField
    var user_token: Token? = null

    fun user_token(user_token: Token?): Builder {
      this.user_token = user_token
      return this
    }

    override fun build(): SingleUserContext = SingleUserContext(user_token, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SingleUserContext> = object : ProtoAdapter<SingleUserContext>(
      FieldEncoding.LENGTH_DELIMITED,
      SingleUserContext::class,
      "type.googleapis.com/squareup.feature.relay.flags.message.SingleUserContext",
      Syntax.PROTO_2,
      null,
      "squareup/feature/relay/flags/message/context.proto"
    ) {
      override fun encodedSize(value: SingleUserContext): Int {
        var size = value.unknownFields.size
        // The nested size includes Token's own length prefix. For example, a Token holding "abc"
        // is 5 bytes, so this adds 7: one key byte, one length byte and those 5.
        size += Token.ADAPTER.encodedSizeWithTag(1, value.user_token)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SingleUserContext) {
        Token.ADAPTER.encodeWithTag(writer, 1, value.user_token)
        writer.writeBytes(value.unknownFields)
      }

      // Writing the unknown bytes before the Token lets the prepending reverse writer produce tag
      // 1 first, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SingleUserContext) {
        writer.writeBytes(value.unknownFields)
        Token.ADAPTER.encodeWithTag(writer, 1, value.user_token)
      }

      override fun decode(reader: ProtoReader): SingleUserContext {
        var user_token: Token? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Token.ADAPTER.decode reads only the embedded message's bytes, so Token's unknown
            // fields end up on the Token and not here.
            1 -> user_token = Token.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SingleUserContext(user_token, unknownFields)
      }

      // Token.ADAPTER.redact keeps its string and clears its unknown bytes. A null user_token
      // stays null, and this level's unknown bytes are cleared as well.
      override fun redact(value: SingleUserContext): SingleUserContext = value.copy(
        user_token = value.user_token?.let(Token.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SingleUserContext> = AndroidMessage.newCreator(ADAPTER)
  }
}
