/*
 * Carries nothing but its unknownFields, so encoding, sizing, equality and hashing all reduce to
 * those raw bytes. Decoding stores every tag it meets as unknown, and redaction empties them,
 * leaving a message that encodes to zero bytes.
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
import okio.ByteString

/**
 * Asks for an identity token for the current session; it has no fields, the session names itself.
 */
class CreateIdentityTokenFromSessionRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CreateIdentityTokenFromSessionRequest, CreateIdentityTokenFromSessionRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality is identity or equal unknown bytes, since nothing else is held.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateIdentityTokenFromSessionRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The cached hash is just the unknown bytes' hash; if that happens to be 0 it is recomputed on
   * every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The list stays empty, so the result is CreateIdentityTokenFromSessionRequest{} whatever
   * unknown bytes are held.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "CreateIdentityTokenFromSessionRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): CreateIdentityTokenFromSessionRequest = CreateIdentityTokenFromSessionRequest(unknownFields)

  class Builder : Message.Builder<CreateIdentityTokenFromSessionRequest, Builder>() {
    override fun build(): CreateIdentityTokenFromSessionRequest = CreateIdentityTokenFromSessionRequest(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreateIdentityTokenFromSessionRequest> = object : ProtoAdapter<CreateIdentityTokenFromSessionRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateIdentityTokenFromSessionRequest::class,
      "type.googleapis.com/squareup.multipass.service.CreateIdentityTokenFromSessionRequest",
      Syntax.PROTO_2,
      null,
      "squareup/multipass/service.proto"
    ) {
      // The encoded size equals the retained unknown byte count, so a request with none encodes to
      // an empty body.
      override fun encodedSize(value: CreateIdentityTokenFromSessionRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: CreateIdentityTokenFromSessionRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CreateIdentityTokenFromSessionRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CreateIdentityTokenFromSessionRequest {
        // Every tag falls to the else branch, so forEachTag collects all input as unknown fields.
        // For example, an incoming tag 1 varint is kept and re-encoded as is.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateIdentityTokenFromSessionRequest(unknownFields)
      }

      // Redacting drops all unknown bytes, so the result equals a freshly built request.
      override fun redact(value: CreateIdentityTokenFromSessionRequest): CreateIdentityTokenFromSessionRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so a parcel carries the same bytes as the wire form.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CreateIdentityTokenFromSessionRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
