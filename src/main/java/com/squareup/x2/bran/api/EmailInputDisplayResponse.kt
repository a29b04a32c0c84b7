/*
 * Implements another fieldless proto2 message whose state is only unknownFields. ADAPTER's decode,
 * both encode methods and redact define how those bytes move in and out. The remaining members
 * compare, hash, copy and parcel instances by those bytes.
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
import okio.ByteString

/**
 * View event of the email input display.
 */
class EmailInputDisplayResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EmailInputDisplayResponse, EmailInputDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The unknown bytes are carried into the builder, so the build() result equals this instance
   * unless more are added.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmailInputDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Computes the hash lazily from the unknown bytes; a zero result is recomputed on later calls,
   * with the same value.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "EmailInputDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults to this instance's bytes, giving an equal message; any other ByteString becomes the
   * new content wholesale.
   */
  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): EmailInputDisplayResponse = EmailInputDisplayResponse(unknownFields)

  class Builder : Message.Builder<EmailInputDisplayResponse, Builder>() {
    override fun build(): EmailInputDisplayResponse = EmailInputDisplayResponse(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Declared with the same .proto source path as EmailInputDisplayRequest, while the type URL
     * keeps the two message types distinct.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<EmailInputDisplayResponse> = object : ProtoAdapter<EmailInputDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      EmailInputDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.EmailInputDisplayResponse",
      Syntax.PROTO_2,
      null,
      "displays/email_input_display.proto"
    ) {
      // Two unknown bytes such as 10 01 (field 2, varint 1) give a size of 2.
      override fun encodedSize(value: EmailInputDisplayResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: EmailInputDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: EmailInputDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EmailInputDisplayResponse {
        // No tag is recognized, so every field number goes to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return EmailInputDisplayResponse(
          unknownFields = unknownFields
        )
      }

      // Redacting leaves an empty message, so redacted output encodes to nothing.
      override fun redact(value: EmailInputDisplayResponse): EmailInputDisplayResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EmailInputDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
