/*
 * Defines a Wire message with no declared fields, so its only content is whatever unknown fields
 * arrive. Equality, hashing, sizing and encoding all work on unknownFields alone: two responses
 * are equal exactly when their raw bytes match. ADAPTER stores every tag it decodes as unknown,
 * and CREATOR parcels through it.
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
import okio.ByteString

/**
 * Response from the locked idle display.
 */
class LockedIdleDisplayResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LockedIdleDisplayResponse, LockedIdleDisplayResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LockedIdleDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is recomputed on every call from the unknown bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is never filled, so the output is always LockedIdleDisplayResponse{}, even when
    // unknown fields are present.
    return result.joinToString(prefix = "LockedIdleDisplayResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): LockedIdleDisplayResponse =
      LockedIdleDisplayResponse(unknownFields)

  class Builder : Message.Builder<LockedIdleDisplayResponse, Builder>() {
    override fun build(): LockedIdleDisplayResponse = LockedIdleDisplayResponse(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LockedIdleDisplayResponse> = object : ProtoAdapter<LockedIdleDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      LockedIdleDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.LockedIdleDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/locked_idle_display.proto"
    ) {
      override fun encodedSize(value: LockedIdleDisplayResponse): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: LockedIdleDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: LockedIdleDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LockedIdleDisplayResponse {
        // Every tag, whatever its number, goes to readUnknownField, so the decoded bytes are kept
        // whole.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return LockedIdleDisplayResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction removes all content and leaves an empty response.
      override fun redact(value: LockedIdleDisplayResponse): LockedIdleDisplayResponse =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LockedIdleDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
