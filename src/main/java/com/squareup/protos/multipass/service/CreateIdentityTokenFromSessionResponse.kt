/*
 * Carries one optional string field, id_token, and moves it between object form, protobuf bytes
 * and Android Parcel through the companion ADAPTER. Builders and copy make new instances. The
 * decoder fills a local, then builds the message once all tags are read, keeping unrecognised ones
 * as unknownFields. toString passes the token through sanitize, while redact leaves the token
 * untouched and only drops unknown bytes.
 */
package com.squareup.protos.multipass.service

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
 * The identity token made from the current session; null when the server sent none.
 */
class CreateIdentityTokenFromSessionResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val id_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CreateIdentityTokenFromSessionResponse, CreateIdentityTokenFromSessionResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id_token = id_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateIdentityTokenFromSessionResponse) return false
    if (unknownFields != other.unknownFields) return false
    // Compares the token by string equality after the unknown bytes; a null token equals only
    // another null token.
    if (id_token != other.id_token) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With u as the unknown bytes' hash and t as the token's, the cached value is 37u + t, or
      // 37u when the token is null.
      result = result * 37 + (id_token?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only a non-null token is listed, after passing through sanitize. A null token yields
    // CreateIdentityTokenFromSessionResponse{}.
    if (id_token != null) result += """id_token=${sanitize(id_token)}"""
    return result.joinToString(prefix = "CreateIdentityTokenFromSessionResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    id_token: String? = this.id_token,
    unknownFields: ByteString = this.unknownFields,
  ): CreateIdentityTokenFromSessionResponse = CreateIdentityTokenFromSessionResponse(id_token, unknownFields)

  class Builder : Message.Builder<CreateIdentityTokenFromSessionResponse, Builder>() {
    @JvmField
    var id_token: String? = null

    fun id_token(id_token: String?) = apply {
      this.id_token = id_token
    }

    override fun build(): CreateIdentityTokenFromSessionResponse = CreateIdentityTokenFromSessionResponse(id_token, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreateIdentityTokenFromSessionResponse> = object : ProtoAdapter<CreateIdentityTokenFromSessionResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateIdentityTokenFromSessionResponse::class,
      "type.googleapis.com/squareup.multipass.service.CreateIdentityTokenFromSessionResponse",
      Syntax.PROTO_2,
      null,
      "squareup/multipass/service.proto"
    ) {
      override fun encodedSize(value: CreateIdentityTokenFromSessionResponse): Int {
        var size = value.unknownFields.size
        // A null token costs no bytes; otherwise the size covers tag, length prefix and the UTF-8
        // bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id_token)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CreateIdentityTokenFromSessionResponse) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id_token)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output back to front, so unknownFields go in first to land after
      // field 1.
      override fun encode(writer: ReverseProtoWriter, value: CreateIdentityTokenFromSessionResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id_token)
      }

      override fun decode(reader: ProtoReader): CreateIdentityTokenFromSessionResponse {
        var id_token: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears twice, the later string wins.
            1 -> id_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateIdentityTokenFromSessionResponse(id_token, unknownFields)
      }

      // Only unknownFields are cleared: id_token is copied across unchanged, so a redacted
      // response still holds the token.
      override fun redact(value: CreateIdentityTokenFromSessionResponse): CreateIdentityTokenFromSessionResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CreateIdentityTokenFromSessionResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
