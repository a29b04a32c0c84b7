/*
 * Wire protobuf message carrying one optional string, encrypted_email, at tag 1, plus any unknown
 * fields kept as raw bytes. The companion ADAPTER sizes, encodes and decodes it and also backs the
 * Parcelable CREATOR. Builder.build and copy both rebuild through the primary constructor.
 * Equality and the cached hash cover the field and the unknown bytes together.
 */
package com.squareup.protos.client.multipass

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
 * Asks the server to decrypt an email address that was handed over encrypted (after install).
 */
class DecryptEmailRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val encrypted_email: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DecryptEmailRequest, DecryptEmailRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // newBuilder carries over both the field and the unknown bytes, so calling build() on an
    // untouched builder gives an equal message.
    builder.encrypted_email = encrypted_email
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DecryptEmailRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (encrypted_email != other.encrypted_email) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Hashes are combined in a fixed order. If the unknown bytes hash to h and the email is
      // null, the result is h * 37.
      result = result * 37 + (encrypted_email?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null email is left out entirely, giving DecryptEmailRequest{}. A set email is printed even
    // when it is empty.
    if (encrypted_email != null) result += """encrypted_email=${sanitize(encrypted_email)}"""
    return result.joinToString(prefix = "DecryptEmailRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    encrypted_email: String? = this.encrypted_email,
    unknownFields: ByteString = this.unknownFields,
  ): DecryptEmailRequest = DecryptEmailRequest(encrypted_email, unknownFields)

  class Builder : Message.Builder<DecryptEmailRequest, Builder>() {
    @JvmField
    var encrypted_email: String? = null

    fun encrypted_email(encrypted_email: String?) = apply {
      this.encrypted_email = encrypted_email
    }

    override fun build(): DecryptEmailRequest = DecryptEmailRequest(encrypted_email, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DecryptEmailRequest> = object : ProtoAdapter<DecryptEmailRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      DecryptEmailRequest::class,
      "type.googleapis.com/squareup.client.multipass.DecryptEmailRequest",
      Syntax.PROTO_2,
      null,
      "squareup/client/multipass/multipass.proto"
    ) {
      override fun encodedSize(value: DecryptEmailRequest): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for null, so an absent email adds nothing. "abc" adds 5
        // bytes: one tag byte, one length byte and three characters.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.encrypted_email)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DecryptEmailRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.encrypted_email)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Writing the unknown bytes first and
      // field 1 last therefore gives the same byte order as the forward encode: field 1, then the
      // unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: DecryptEmailRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.encrypted_email)
      }

      override fun decode(reader: ProtoReader): DecryptEmailRequest {
        var encrypted_email: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each read overwrites the previous one, so the last
            // occurrence wins.
            1 -> encrypted_email = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DecryptEmailRequest(encrypted_email, unknownFields)
      }

      // Only the unknown bytes are cleared; copy carries encrypted_email over as it is.
      override fun redact(value: DecryptEmailRequest): DecryptEmailRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DecryptEmailRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
