/*
 * Represents the waiting display's view event as a Wire proto2 message with no declared fields, so
 * the only content it carries is unknown field bytes. ADAPTER passes those bytes unchanged between
 * the wire form and instances, and redact discards them. Builder and newBuilder copy the bytes
 * across, and CREATOR sends instances through an Android Parcel by way of ADAPTER.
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
import com.squareup.wire.WireField
import okio.ByteString

/**
 * View event of the waiting display.
 */
class WaitingDisplayResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<WaitingDisplayResponse, WaitingDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Handing over the unknown bytes is enough for newBuilder().build() to equal this response.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WaitingDisplayResponse) return false
    // Two responses are equal exactly when their unknown bytes are equal, because there is nothing
    // else to compare.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // Reads the cached hash, where 0 means it has not been computed. A hash that is itself 0 is
    // therefore recomputed each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list stays empty, so the result is always WaitingDisplayResponse{}.
    return result.joinToString(prefix = "WaitingDisplayResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): WaitingDisplayResponse = WaitingDisplayResponse(unknownFields)

  class Builder : Message.Builder<WaitingDisplayResponse, Builder>() {
    // A builder that never received unknown bytes builds an empty response.
    override fun build(): WaitingDisplayResponse = WaitingDisplayResponse(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WaitingDisplayResponse> = object : ProtoAdapter<WaitingDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      WaitingDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.WaitingDisplayResponse",
      Syntax.PROTO_2,
      null,
      "displays/waiting_display.proto"
    ) {
      // The size equals the number of unknown bytes, which is exactly what both encode overloads
      // emit.
      override fun encodedSize(value: WaitingDisplayResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: WaitingDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: WaitingDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): WaitingDisplayResponse {
        // Every incoming tag is unrecognised here and preserved through readUnknownField, and
        // forEachTag returns the lot as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return WaitingDisplayResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction empties the unknown bytes, the only data the response has.
      override fun redact(value: WaitingDisplayResponse): WaitingDisplayResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Creates instances from a Parcel by decoding them with ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<WaitingDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
