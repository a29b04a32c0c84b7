/*
 * Wraps one required opaque byte payload, response, as a protobuf message and keeps any
 * unrecognised fields with it. The Builder and ADAPTER.decode both hold the payload as nullable
 * until the end and throw if it was never supplied, so every constructed instance has one. ADAPTER
 * writes the payload as length-delimited tag 1 in either writer direction. CREATOR reuses that
 * encoding for Android parcelling.
 */
package com.squareup.comms.protos.seller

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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

class ProcessSecureSessionMessageFromServer(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val response: ByteString,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ProcessSecureSessionMessageFromServer, ProcessSecureSessionMessageFromServer.Builder>(ADAPTER, unknownFields) {

  override fun newBuilder(): Builder = Builder().apply {
    response = this@ProcessSecureSessionMessageFromServer.response
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProcessSecureSessionMessageFromServer) return false
    if (unknownFields != other.unknownFields) return false
    if (response != other.response) return false
    return true
  }

  /**
   * ByteString hashes by content, so equal payloads give equal hashes. The result is cached in the
   * inherited slot, and 0 means not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + response.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "response=$response"
    return result.joinToString(prefix =
        "ProcessSecureSessionMessageFromServer{", separator = ", ", postfix = "}")
  }

  fun copy(response: ByteString = this.response, unknownFields: ByteString = this.unknownFields):
      ProcessSecureSessionMessageFromServer = ProcessSecureSessionMessageFromServer(response,
      unknownFields)

  class Builder : Message.Builder<ProcessSecureSessionMessageFromServer, Builder>() {
    @JvmField
    var response: ByteString? = null

    fun response(response: ByteString): Builder {
      this.response = response
      return this
    }

    override fun build(): ProcessSecureSessionMessageFromServer {
      // Only null fails this check; an empty ByteString counts as set and is accepted.
      val response = this.response ?: throw missingRequiredFields(this.response, "response")
      return ProcessSecureSessionMessageFromServer(
          response = response,
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProcessSecureSessionMessageFromServer> = object : ProtoAdapter<ProcessSecureSessionMessageFromServer>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProcessSecureSessionMessageFromServer::class, 
      "type.googleapis.com/squareup.comms.ProcessSecureSessionMessageFromServer", 
      Syntax.PROTO_2, 
      null, 
      "seller.proto"
    ) {
      // The size is one tag byte, a varint length, and then the payload. For example, a 10-byte
      // response gives 1 + 1 + 10 = 12, and a 200-byte one needs a two-byte length, giving 1 + 2 +
      // 200 = 203. An empty payload still costs 2 bytes because the required field is always
      // written.
      override fun encodedSize(value: ProcessSecureSessionMessageFromServer): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.response)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ProcessSecureSessionMessageFromServer) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.response)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown fields are written first because this writer works back to front, which places
      // them after tag 1 in the output, just as the forward encoder does.
      override fun encode(writer: ReverseProtoWriter, value: ProcessSecureSessionMessageFromServer) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.response)
      }

      // If tag 1 is absent the decode throws, and if tag 1 repeats, the last payload read replaces
      // the earlier ones.
      override fun decode(reader: ProtoReader): ProcessSecureSessionMessageFromServer {
        var response: ByteString? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> response = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProcessSecureSessionMessageFromServer(
          response = response ?: throw missingRequiredFields(response, "response"),
          unknownFields = unknownFields
        )
      }

      // Redaction leaves the response payload in place and removes only the unknown fields.
      override fun redact(value: ProcessSecureSessionMessageFromServer): ProcessSecureSessionMessageFromServer = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ProcessSecureSessionMessageFromServer> = newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
