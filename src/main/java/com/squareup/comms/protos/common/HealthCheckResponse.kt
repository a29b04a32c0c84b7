/*
 * Defines an empty proto2 message used as a health check reply, with a Wire adapter that
 * serializes it, a builder, and an Android Parcelable creator built from that adapter. Because the
 * message declares no fields, its only content is the unknown-field bytes kept from decoding or
 * added to a builder. Equality, hashing, copy, encoding and redaction all work only on those
 * bytes.
 */
package com.squareup.comms.protos.common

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
 * Health check reply; it carries no fields of its own.
 */
class HealthCheckResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<HealthCheckResponse, HealthCheckResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HealthCheckResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is not cached here; it is just the hash of the unknown-field bytes, which keeps it
   * consistent with equals.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "HealthCheckResponse{}"

  fun copy(unknownFields: ByteString = this.unknownFields): HealthCheckResponse =
      HealthCheckResponse(unknownFields)

  class Builder : Message.Builder<HealthCheckResponse, Builder>() {
    override fun build(): HealthCheckResponse = HealthCheckResponse(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HealthCheckResponse> = object :
        ProtoAdapter<HealthCheckResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      HealthCheckResponse::class, 
      "type.googleapis.com/squareup.comms.HealthCheckResponse", 
      Syntax.PROTO_2, 
      null, 
      "common.proto"
    ) {
      // The size is the byte count of the retained unknown fields, so a message decoded from an
      // empty buffer encodes to zero bytes.
      override fun encodedSize(`value`: HealthCheckResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: HealthCheckResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: HealthCheckResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag hands every tag to readUnknownField and returns the collected bytes, so fields
      // not declared here survive a decode followed by a re-encode.
      override fun decode(reader: ProtoReader): HealthCheckResponse {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return HealthCheckResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction drops the unknown bytes, leaving an instance equal to HealthCheckResponse().
      override fun redact(`value`: HealthCheckResponse): HealthCheckResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<HealthCheckResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
