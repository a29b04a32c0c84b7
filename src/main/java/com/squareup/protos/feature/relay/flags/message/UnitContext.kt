/*
 * Holds one optional unit token string at tag 1 as a protobuf message, plus any unrecognized
 * fields read with it. The companion ADAPTER handles sizing, both encoders, decoding and
 * redaction, and UserContext embeds this message at its tag 4 through that ADAPTER. Unknown tags
 * are written back after the token on every encode, so a decode followed by an encode does not
 * drop them.
 */
package com.squareup.protos.feature.relay.flags.message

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
 * The unit (location) a flag is asked for.
 */
class UnitContext(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val unit_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UnitContext, UnitContext.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeding the builder with the token and the unknown bytes means that building from it unchanged
   * gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.unit_token = unit_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnitContext) return false
    // Because unknown bytes are compared first, two units with the same token differ when their
    // unparsed bytes differ.
    if (unknownFields != other.unknownFields) return false
    if (unit_token != other.unit_token) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash is the unknown-bytes hash times 37 plus the token's hash, or plus 0 for a null
      // token. It is cached unless that sum is zero.
      result = result * 37 + (unit_token?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // For example, the token "u7" prints as UnitContext{unit_token=u7}. Special characters are
    // escaped by sanitize, and a null token gives UnitContext{}.
    if (unit_token != null) result += """unit_token=${sanitize(unit_token)}"""
    return result.joinToString(prefix = "UnitContext{", separator = ", ", postfix = "}")
  }

  fun copy(unit_token: String? = this.unit_token, unknownFields: ByteString =
      this.unknownFields): UnitContext = UnitContext(unit_token, unknownFields)

  class Builder : Message.Builder<UnitContext, Builder>() {
    @JvmField
    var unit_token: String? = null

    fun unit_token(unit_token: String?): Builder {
      this.unit_token = unit_token
      return this
    }

    override fun build(): UnitContext = UnitContext(unit_token, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UnitContext> = object : ProtoAdapter<UnitContext>(
      FieldEncoding.LENGTH_DELIMITED, 
      UnitContext::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.UnitContext", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/context.proto"
    ) {
      // For example, a 5-character ASCII token costs 7 bytes (key, length and five characters)
      // plus the unknown bytes. A null token adds 0.
      override fun encodedSize(value: UnitContext): Int = 
        STRING.encodedSizeWithTag(1, value.unit_token) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: UnitContext) {
        STRING.encodeWithTag(writer, 1, value.unit_token)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so writing unknown bytes first puts them after field 1 in the
      // finished buffer, the same as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: UnitContext) {
        writer.writeBytes(value.unknownFields)
        STRING.encodeWithTag(writer, 1, value.unit_token)
      }

      override fun decode(reader: ProtoReader): UnitContext {
        var unit_token: String? = null
        // Every tag other than 1 is handed to readUnknownField and collected into the returned
        // ByteString. If tag 1 repeats, its last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> unit_token = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UnitContext(
          unit_token = unit_token,
          unknownFields = unknownFields
        )
      }

      // Redaction leaves unit_token in place and clears only the unknown bytes.
      override fun redact(value: UnitContext): UnitContext = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<UnitContext> = AndroidMessage.newCreator(ADAPTER)
  }
}
