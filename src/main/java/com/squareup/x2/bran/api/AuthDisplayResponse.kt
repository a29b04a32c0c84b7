/*
 * Models a protobuf message with no declared fields, so all it carries is its unknown fields.
 * ADAPTER encodes and decodes it, and CREATOR parcels it using that same adapter. Decoding keeps
 * every tag it reads as an unknown field, so bytes from a richer schema survive a decode and
 * re-encode unchanged. Equality and hashing depend only on those unknown-field bytes, and
 * redaction removes them.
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
import okio.ByteString

class AuthDisplayResponse(

  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AuthDisplayResponse, AuthDisplayResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Carrying the unknown fields over means that building from this builder reproduces an equal
    // message.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuthDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  override fun toString(): String {
    return "AuthDisplayResponse{}"
  }

  fun copy(unknownFields: ByteString = this.unknownFields): AuthDisplayResponse = AuthDisplayResponse(unknownFields)

  class Builder : Message.Builder<AuthDisplayResponse, Builder>() {
    override fun build(): AuthDisplayResponse {
      return AuthDisplayResponse(
          buildUnknownFields()
      )
    }
  }

  @JvmSuppressWildcards
  @Suppress("UNCHECKED_CAST")
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AuthDisplayResponse> = object : ProtoAdapter<AuthDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      AuthDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.AuthDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/auth_display.proto"
    ) {
      override fun encodedSize(value: AuthDisplayResponse): Int {
        // The size is just the byte count of the unknown fields, so an instance with none encodes
        // to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: AuthDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AuthDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AuthDisplayResponse {
        // Having no known tags, each tag goes to readUnknownField, and forEachTag returns the
        // collected bytes.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return AuthDisplayResponse(
          unknownFields
        )
      }

      // Clearing the unknown fields leaves nothing, so any redacted value equals a freshly built
      // empty instance.
      override fun redact(value: AuthDisplayResponse): AuthDisplayResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AuthDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
