/*
 * Wire protobuf message for the multipass proto that declares no fields. Every tag it decodes is
 * kept as raw unknown-field bytes, and encoding writes those bytes back unchanged, so a value
 * passes through without loss. The companion ADAPTER does the wire work and also backs CREATOR,
 * which parcels the message through the same encoding. Equality and hashing depend only on the
 * unknown bytes.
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
import okio.ByteString

/**
 * Answer of the check-password call; its status is read from the response wrapper.
 */
class CheckPasswordResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CheckPasswordResponse, CheckPasswordResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckPasswordResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed. A message whose bytes
    // hash to 0 is just recomputed on each call, which still gives the same answer.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // There are no fields to list, so the string is always CheckPasswordResponse{}.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "CheckPasswordResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): CheckPasswordResponse = CheckPasswordResponse(unknownFields)

  class Builder : Message.Builder<CheckPasswordResponse, Builder>() {
    override fun build(): CheckPasswordResponse = CheckPasswordResponse(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CheckPasswordResponse> = object : ProtoAdapter<CheckPasswordResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CheckPasswordResponse::class,
      "type.googleapis.com/squareup.client.multipass.CheckPasswordResponse",
      Syntax.PROTO_2,
      null,
      "squareup/client/multipass/multipass.proto"
    ) {
      override fun encodedSize(value: CheckPasswordResponse): Int {
        // The size is only the kept unknown bytes: 7 kept bytes give 7, and a message built with
        // the defaults encodes to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: CheckPasswordResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CheckPasswordResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CheckPasswordResponse {
        // forEachTag hands each tag to readUnknownField and returns everything it collected. Input
        // holding fields 1 and 2 therefore comes back as those same bytes, ready to be written out
        // again.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckPasswordResponse(unknownFields)
      }

      // Redaction drops the unknown bytes, the only data this message holds, which leaves an empty
      // message.
      override fun redact(value: CheckPasswordResponse): CheckPasswordResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CheckPasswordResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
