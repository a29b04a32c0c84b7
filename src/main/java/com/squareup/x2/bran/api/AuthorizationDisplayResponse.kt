/*
 * Models a message with no declared fields, so any bytes found in a decoded payload are kept whole
 * as unknown fields and written back out unchanged. ADAPTER handles encoding, sizing, decoding and
 * redaction. CREATOR reuses ADAPTER so the message can be written to and read from a Parcel.
 * Builder and copy only carry the unknown bytes forward.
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

class AuthorizationDisplayResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AuthorizationDisplayResponse, AuthorizationDisplayResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().apply {
    addUnknownFields(unknownFields)
  }

  /**
   * Two instances are equal exactly when their retained unknown bytes match. Two empty messages
   * are therefore equal, while a message decoded from a payload that had extra tags differs from
   * an empty one.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuthorizationDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints the same fixed text whatever unknown bytes the instance holds, so two unequal instances
   * can look identical in logs.
   */
  override fun toString(): String = "AuthorizationDisplayResponse{}"

  fun copy(unknownFields: ByteString = this.unknownFields) = AuthorizationDisplayResponse(unknownFields)

  class Builder : Message.Builder<AuthorizationDisplayResponse, Builder>() {
    override fun build(): AuthorizationDisplayResponse = AuthorizationDisplayResponse(
      buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<AuthorizationDisplayResponse> = object : ProtoAdapter<AuthorizationDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      AuthorizationDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.AuthorizationDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/authorization_display.proto"
    ) {
      // The size is just the count of retained bytes, which matches what both encode overloads
      // write; an empty message encodes to zero bytes.
      override fun encodedSize(value: AuthorizationDisplayResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: AuthorizationDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AuthorizationDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag read goes to readUnknownField, so all content ends up in unknownFields and
      // survives re-encoding.
      override fun decode(reader: ProtoReader): AuthorizationDisplayResponse {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return AuthorizationDisplayResponse(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves a message equal to a freshly built empty instance.
      override fun redact(value: AuthorizationDisplayResponse): AuthorizationDisplayResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AuthorizationDisplayResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
