/*
 * Models the scan-QR prompt view event as a Wire proto2 message that declares no fields, so its
 * entire content is the unknown field bytes it was built or decoded with. ADAPTER converts
 * instances to and from the wire form. Builder and newBuilder round-trip those bytes. CREATOR
 * moves instances through an Android Parcel using the same ADAPTER.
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
 * View event of the scan-QR prompt display.
 */
class ScanQrPromptDisplayResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ScanQrPromptDisplayResponse, ScanQrPromptDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with this message's unknown bytes, so calling build() on it yields a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanQrPromptDisplayResponse) return false
    // Unknown fields are the only content, so two responses are equal exactly when their raw
    // unknown bytes match.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the value, and 0 means it has not been computed yet. A hash that works
    // out to 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is never filled, so this always returns ScanQrPromptDisplayResponse{} and unknown
    // bytes never show up in logs.
    return result.joinToString(prefix = "ScanQrPromptDisplayResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): ScanQrPromptDisplayResponse = ScanQrPromptDisplayResponse(unknownFields)

  class Builder : Message.Builder<ScanQrPromptDisplayResponse, Builder>() {
    override fun build(): ScanQrPromptDisplayResponse = ScanQrPromptDisplayResponse(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ScanQrPromptDisplayResponse> = object : ProtoAdapter<ScanQrPromptDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ScanQrPromptDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.ScanQrPromptDisplayResponse",
      Syntax.PROTO_2,
      null,
      "displays/scan_qr_prompt_display.proto"
    ) {
      override fun encodedSize(value: ScanQrPromptDisplayResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ScanQrPromptDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ScanQrPromptDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ScanQrPromptDisplayResponse {
        // forEachTag reads tags until the message ends. Since no tag is declared, each one goes to
        // readUnknownField, and the collected bytes come back as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return ScanQrPromptDisplayResponse(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes leaves an empty message, because there is no other content to
      // keep.
      override fun redact(value: ScanQrPromptDisplayResponse): ScanQrPromptDisplayResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Rebuilds instances from a Parcel by decoding them with ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ScanQrPromptDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
