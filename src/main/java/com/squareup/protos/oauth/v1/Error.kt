/*
 * Wraps a single optional message string as an immutable Wire message and serializes it as proto2
 * tag 1 through the companion ADAPTER. It is nested as tag 3 of
 * CreateMobileAuthorizationCodeResponse, whose adapter calls this ADAPTER to size, encode, decode
 * and redact it. On decode, tags other than 1 are kept as unknown bytes and are written back out
 * on encode. CREATOR moves instances through an Android Parcel using the same encoding.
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
 * An error the OAuth service answers with; [message] says what was wrong (it names the rejected field).
 */
class Error(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val message: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Error, Error.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.message = message
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Error) return false
    // Unknown bytes take part in equality, so two errors with the same message but different
    // unknown fields compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (message != other.message) return false
    return true
  }

  /**
   * The hash is cached like the other messages here, with 0 marking it as not computed. For an
   * unknown hash U and a message hash M the result is U * 37 + M, and a null message adds 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (message?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null message is omitted, so an error with nothing set prints as Error{}.
    if (message != null) result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "Error{", separator = ", ", postfix = "}")
  }

  fun copy(
    message: String? = this.message,
    unknownFields: ByteString = this.unknownFields
  ): Error = Error(message, unknownFields)

  class Builder : Message.Builder<Error, Builder>() {
    @JvmField
    var message: String? = null

    fun message(message: String?): Builder {
      this.message = message
      return this
    }

    override fun build(): Error = Error(
      message = message,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Error> = object : ProtoAdapter<Error>(
      FieldEncoding.LENGTH_DELIMITED,
      Error::class,
      "type.googleapis.com/squareup.oauth.v1.Error",
      Syntax.PROTO_2,
      null,
      "squareup/oauth/v1/oauth.proto"
    ) {
      override fun encodedSize(value: Error): Int {
        var size = value.unknownFields.size
        // A null message adds 0 to the size; otherwise the tag, length prefix and UTF-8 bytes are
        // counted.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.message)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Error) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first and tag 1 second because ReverseProtoWriter builds the
      // output from the end.
      override fun encode(writer: ReverseProtoWriter, value: Error) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
      }

      override fun decode(reader: ProtoReader): Error {
        var message: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value is the one kept.
            1 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Error(
          message = message,
          unknownFields = unknownFields
        )
      }

      // Keeps message and drops only the unknown fields; the create-code response's redact relies
      // on this for its nested error.
      override fun redact(value: Error): Error = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Error> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
