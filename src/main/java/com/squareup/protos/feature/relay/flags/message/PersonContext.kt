/*
 * Wraps one optional person token string at tag 1 in a protobuf message that is read and written
 * only through the companion ADAPTER. Any other tags found in the bytes are stored as
 * unknownFields, written back after the token, and counted in equals and hashCode. UserContext
 * embeds this message at its tag 5 and relies on this ADAPTER for sizing, encoding, decoding and
 * redaction.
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
 * The signed-in person a flag is asked for.
 */
class PersonContext(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val person_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PersonContext, PersonContext.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying the token and the unknown bytes into the builder means that building from it unchanged
   * yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.person_token = person_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PersonContext) return false
    // Unknown bytes are compared before the token. Messages that differ only in unparsed bytes are
    // therefore unequal.
    if (unknownFields != other.unknownFields) return false
    if (person_token != other.person_token) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For a null token this is the unknown-bytes hash times 37. The cached value is reused until
      // the next call that finds zero.
      result = result * 37 + (person_token?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // For example, the token "p1" prints as PersonContext{person_token=p1}, and a null token
    // prints as PersonContext{}. Special characters are escaped by sanitize.
    if (person_token != null) result += """person_token=${sanitize(person_token)}"""
    return result.joinToString(prefix = "PersonContext{", separator = ", ", postfix = "}")
  }

  fun copy(person_token: String? = this.person_token, unknownFields: ByteString =
      this.unknownFields): PersonContext = PersonContext(person_token, unknownFields)

  class Builder : Message.Builder<PersonContext, Builder>() {
    @JvmField
    var person_token: String? = null

    fun person_token(person_token: String?): Builder {
      this.person_token = person_token
      return this
    }

    override fun build(): PersonContext = PersonContext(person_token, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PersonContext> = object : ProtoAdapter<PersonContext>(
      FieldEncoding.LENGTH_DELIMITED, 
      PersonContext::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.PersonContext", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/context.proto"
    ) {
      // For example, a 10-character ASCII token costs 12 bytes (key byte, length byte and ten
      // characters) before the unknown bytes are added. A null token adds 0.
      override fun encodedSize(value: PersonContext): Int = 
        STRING.encodedSizeWithTag(1, value.person_token) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: PersonContext) {
        STRING.encodeWithTag(writer, 1, value.person_token)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so writing the unknown bytes first places them after field 1
      // in the output. This keeps the bytes identical to the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: PersonContext) {
        writer.writeBytes(value.unknownFields)
        STRING.encodeWithTag(writer, 1, value.person_token)
      }

      override fun decode(reader: ProtoReader): PersonContext {
        var person_token: String? = null
        // Tags other than 1 go to readUnknownField and come back in the ByteString that forEachTag
        // returns. A repeated tag 1 keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> person_token = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PersonContext(
          person_token = person_token,
          unknownFields = unknownFields
        )
      }

      // The token itself stays in the redacted copy, and only the unknown bytes are cleared.
      override fun redact(value: PersonContext): PersonContext = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PersonContext> = AndroidMessage.newCreator(ADAPTER)
  }
}
