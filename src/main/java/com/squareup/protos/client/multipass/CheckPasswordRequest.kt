/*
 * Defines an empty request message for Android that declares no fields and keeps only unknown
 * fields, which it can also carry through a Parcel via CREATOR. The companion ADAPTER sizes the
 * message, encodes it with both the forward and reverse writers, and decodes by sending every tag
 * to the unknown-field store. redact and copy both rebuild the message from a chosen unknown-field
 * value.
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
 * Body of the check-password call; the session's credentials travel in the call's headers.
 */
class CheckPasswordRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CheckPasswordRequest, CheckPasswordRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two requests are equal exactly when their unknown fields match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckPasswordRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Reads and stores the cached hash through the superclass field, with 0 meaning not yet
   * computed.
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
   * The list is never filled, so this always returns "CheckPasswordRequest{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "CheckPasswordRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Only the unknown fields can change, and leaving out the argument keeps the current ones.
   */
  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): CheckPasswordRequest = CheckPasswordRequest(unknownFields)

  class Builder : Message.Builder<CheckPasswordRequest, Builder>() {
    override fun build(): CheckPasswordRequest = CheckPasswordRequest(buildUnknownFields())
  }

  companion object {
    /**
     * Adapter registered for proto2 syntax with the message's type URL and source file; CREATOR
     * uses it as well to write and read the Parcel.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CheckPasswordRequest> = object : ProtoAdapter<CheckPasswordRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CheckPasswordRequest::class,
      "type.googleapis.com/squareup.client.multipass.CheckPasswordRequest",
      Syntax.PROTO_2,
      null,
      "squareup/client/multipass/multipass.proto"
    ) {
      override fun encodedSize(value: CheckPasswordRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: CheckPasswordRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Reverse-writer variant; since there are no fields, both encode paths write only the
      // unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: CheckPasswordRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag returns the unknown fields it collected, so every tag read here ends up in the
      // new message.
      override fun decode(reader: ProtoReader): CheckPasswordRequest {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckPasswordRequest(unknownFields)
      }

      // Redaction gives a request with no unknown fields, equal to CheckPasswordRequest().
      override fun redact(value: CheckPasswordRequest): CheckPasswordRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CheckPasswordRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
