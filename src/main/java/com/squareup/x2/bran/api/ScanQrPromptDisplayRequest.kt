/*
 * Wire message for the scan-QR prompt display. It lists no fields, so what it decodes is kept
 * whole as unknown-field bytes and re-encoded without change. ADAPTER performs sizing, encoding,
 * decoding and redaction, CREATOR wraps ADAPTER for parcels, and newBuilder, Builder and copy pass
 * the bytes from instance to instance.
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
 * Screen data of the scan-QR prompt display.
 */
class ScanQrPromptDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ScanQrPromptDisplayRequest, ScanQrPromptDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the unknown fields so build() returns an equal request.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Only the unknown bytes are compared, as the class stores nothing else.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanQrPromptDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A zero cache means unset, so the bytes are hashed and the result saved in the base class.
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // The list is always empty, so every instance prints as ScanQrPromptDisplayRequest{}.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "ScanQrPromptDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): ScanQrPromptDisplayRequest = ScanQrPromptDisplayRequest(unknownFields)

  class Builder : Message.Builder<ScanQrPromptDisplayRequest, Builder>() {
    override fun build(): ScanQrPromptDisplayRequest = ScanQrPromptDisplayRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Must come before CREATOR, which is created from this adapter during companion
     * initialization.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ScanQrPromptDisplayRequest> = object : ProtoAdapter<ScanQrPromptDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ScanQrPromptDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.ScanQrPromptDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/scan_qr_prompt_display.proto"
    ) {
      // Counts only the unknown bytes, e.g. 8 bytes give 8, and both encode methods write exactly
      // those bytes.
      override fun encodedSize(value: ScanQrPromptDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ScanQrPromptDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ScanQrPromptDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ScanQrPromptDisplayRequest {
        // With no known tags, readUnknownField keeps each field and forEachTag returns them as one
        // ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return ScanQrPromptDisplayRequest(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown fields leaves a request equal to ScanQrPromptDisplayRequest().
      override fun redact(value: ScanQrPromptDisplayRequest): ScanQrPromptDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Reads and writes parcels through ADAPTER, so parcels hold the protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ScanQrPromptDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
