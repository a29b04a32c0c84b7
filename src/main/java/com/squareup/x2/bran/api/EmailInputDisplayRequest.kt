/*
 * Implements a proto2 message with no declared fields as an immutable wrapper around its
 * unknownFields bytes. Incoming data passes through ADAPTER.decode, which keeps every tag as
 * unknown, and outgoing data is those bytes written verbatim. Builder, copy and CREATOR each
 * reconstruct instances from the same bytes.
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
 * Screen data of the email input display.
 */
class EmailInputDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EmailInputDisplayRequest, EmailInputDisplayRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares by unknown bytes only: two instances decoded from the same input are equal, and
   * instances decoded from different input are not.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmailInputDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The stored hash lives in the inherited field, where 0 doubles as the not-yet-computed marker.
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
    // The list stays empty, so output is fixed at EmailInputDisplayRequest{} regardless of
    // content.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "EmailInputDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): EmailInputDisplayRequest = EmailInputDisplayRequest(unknownFields)

  class Builder : Message.Builder<EmailInputDisplayRequest, Builder>() {
    override fun build(): EmailInputDisplayRequest = EmailInputDisplayRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Shares its .proto source with EmailInputDisplayResponse but has its own type URL and Kotlin
     * class.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<EmailInputDisplayRequest> = object : ProtoAdapter<EmailInputDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      EmailInputDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.EmailInputDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/email_input_display.proto"
    ) {
      override fun encodedSize(value: EmailInputDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      // Writes only the preserved unknown bytes; their count equals what encodedSize returns.
      override fun encode(writer: ProtoWriter, value: EmailInputDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: EmailInputDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EmailInputDisplayRequest {
        // Tags are consumed in input order and each is stored as unknown, so the bytes re-encode
        // in that same order.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return EmailInputDisplayRequest(
          unknownFields = unknownFields
        )
      }

      override fun redact(value: EmailInputDisplayRequest): EmailInputDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so a parceled copy equals the original.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<EmailInputDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
