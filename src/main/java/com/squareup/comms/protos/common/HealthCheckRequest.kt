/*
 * Models a health-check request that declares no fields of its own, so the only state it holds is
 * unknownFields. ADAPTER keeps every tag it reads as unknown bytes and writes them back as they
 * came. Builder, newBuilder and copy only move those bytes around, and CREATOR sends Android
 * parcels through ADAPTER.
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

class HealthCheckRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<HealthCheckRequest, HealthCheckRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HealthCheckRequest) return false
    // With no declared fields, equality rests entirely on the unknown bytes.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is not cached, unlike in messages with fields, and any instance with no unknown
    // bytes hashes the same as any other empty one.
    return unknownFields.hashCode()
  }

  /**
   * The text is fixed, so the unknown bytes never appear in the output.
   */
  override fun toString(): String = "HealthCheckRequest{}"

  fun copy(unknownFields: ByteString = this.unknownFields): HealthCheckRequest =
      HealthCheckRequest(unknownFields = unknownFields)

  class Builder : Message.Builder<HealthCheckRequest, Builder>() {
    override fun build(): HealthCheckRequest {
      return HealthCheckRequest(
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HealthCheckRequest> = object : ProtoAdapter<HealthCheckRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      HealthCheckRequest::class, 
      "type.googleapis.com/squareup.comms.HealthCheckRequest", 
      Syntax.PROTO_2, 
      null, 
      "common.proto"
    ) {
      override fun encodedSize(value: HealthCheckRequest): Int {
        // The size is just the unknown bytes, so an empty request encodes to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: HealthCheckRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: HealthCheckRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): HealthCheckRequest {
        // readUnknownField handles every tag, so all input is kept as unknownFields rather than
        // rejected.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return HealthCheckRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction drops every byte, which leaves a message equal to a freshly built empty one.
      override fun redact(value: HealthCheckRequest): HealthCheckRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<HealthCheckRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
