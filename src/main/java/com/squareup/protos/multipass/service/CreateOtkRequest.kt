/*
 * Wraps an optional ClientCredentials and converts the request between object form, protobuf bytes
 * and Android Parcel. The companion ADAPTER hands the nested message to ClientCredentials.ADAPTER,
 * which in turn hands its own field to DeviceDetails.ADAPTER. Sizing, encoding, decoding and
 * redaction each walk that chain. Unrecognised tags are kept as unknownFields at this level and
 * copied back out on encode.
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
import okio.ByteString

/**
 * Asks for a one-time key that signs the current session in on the web.
 */
class CreateOtkRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.multipass.service.ClientCredentials#ADAPTER",
  )
  @JvmField
  val client_credentials: ClientCredentials? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CreateOtkRequest, CreateOtkRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder gets the same nested ClientCredentials reference, plus the unknown bytes, so
   * build() recreates an equal request.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client_credentials = client_credentials
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateOtkRequest) return false
    if (unknownFields != other.unknownFields) return false
    // Nested credentials are compared with their own equals, which in turn checks device_details
    // and unknown bytes.
    if (client_credentials != other.client_credentials) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Cached as 37 times the unknown bytes' hash plus the credentials' hash, with 0 for absent
      // credentials.
      result = result * 37 + (client_credentials?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The nested message prints through its own toString; for example, empty credentials give
    // CreateOtkRequest{client_credentials=ClientCredentials{}}.
    if (client_credentials != null) result += """client_credentials=$client_credentials"""
    return result.joinToString(prefix = "CreateOtkRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    client_credentials: ClientCredentials? = this.client_credentials,
    unknownFields: ByteString = this.unknownFields,
  ): CreateOtkRequest = CreateOtkRequest(client_credentials, unknownFields)

  class Builder : Message.Builder<CreateOtkRequest, Builder>() {
    @JvmField
    var client_credentials: ClientCredentials? = null

    fun client_credentials(client_credentials: ClientCredentials?) = apply {
      this.client_credentials = client_credentials
    }

    override fun build(): CreateOtkRequest = CreateOtkRequest(client_credentials, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreateOtkRequest> = object : ProtoAdapter<CreateOtkRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateOtkRequest::class,
      "type.googleapis.com/squareup.multipass.service.CreateOtkRequest",
      Syntax.PROTO_2,
      null,
      "squareup/multipass/service.proto"
    ) {
      override fun encodedSize(value: CreateOtkRequest): Int {
        var size = value.unknownFields.size
        // The nested size includes its tag and length prefix; absent credentials add nothing.
        size += ClientCredentials.ADAPTER.encodedSizeWithTag(1, value.client_credentials)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CreateOtkRequest) {
        ClientCredentials.ADAPTER.encodeWithTag(writer, 1, value.client_credentials)
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse: unknownFields first so that, once the buffer is read front to back,
      // field 1 precedes them.
      override fun encode(writer: ReverseProtoWriter, value: CreateOtkRequest) {
        writer.writeBytes(value.unknownFields)
        ClientCredentials.ADAPTER.encodeWithTag(writer, 1, value.client_credentials)
      }

      override fun decode(reader: ProtoReader): CreateOtkRequest {
        var client_credentials: ClientCredentials? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The nested decode reads only the length-delimited span of field 1, and a repeat of
            // tag 1 replaces the earlier credentials.
            1 -> client_credentials = ClientCredentials.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateOtkRequest(client_credentials, unknownFields)
      }

      // Redaction descends through the ClientCredentials and DeviceDetails adapters, clearing
      // unknown bytes at each level.
      override fun redact(value: CreateOtkRequest): CreateOtkRequest = value.copy(
        client_credentials = value.client_credentials?.let(ClientCredentials.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CreateOtkRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
