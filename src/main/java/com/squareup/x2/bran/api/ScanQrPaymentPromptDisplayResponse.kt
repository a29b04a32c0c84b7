/*
 * Models a proto2 message that declares no fields, so an instance carries only the unknownFields
 * bytes it was given or decoded. ADAPTER writes those bytes back unchanged and the Builder
 * rebuilds from them. Equality and hashing depend only on those bytes, while toString always
 * prints the same empty braces.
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
import com.squareup.wire.Syntax.PROTO_2
import okio.ByteString
import okio.ByteString.Companion.EMPTY

public class ScanQrPaymentPromptDisplayResponse(
  unknownFields: ByteString = EMPTY
) : AndroidMessage<ScanQrPaymentPromptDisplayResponse, ScanQrPaymentPromptDisplayResponse.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanQrPaymentPromptDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike messages with fields, this hash is not cached. It is just the hash of the unknown
   * bytes.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String = "ScanQrPaymentPromptDisplayResponse{}"

  public fun copy(unknownFields: ByteString = this.unknownFields):
      ScanQrPaymentPromptDisplayResponse = ScanQrPaymentPromptDisplayResponse(unknownFields)

  public class Builder : Message.Builder<ScanQrPaymentPromptDisplayResponse, Builder>() {
    public override fun build(): ScanQrPaymentPromptDisplayResponse = ScanQrPaymentPromptDisplayResponse(
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScanQrPaymentPromptDisplayResponse> = object :
        ProtoAdapter<ScanQrPaymentPromptDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScanQrPaymentPromptDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ScanQrPaymentPromptDisplayResponse", 
      PROTO_2, 
      null, 
      "displays/scan_qr_payment_prompt_display.proto"
    ) {
      // With no declared fields, the encoded size is exactly the length of the preserved unknown
      // bytes. An instance built with EMPTY encodes to zero bytes.
      public override fun encodedSize(value: ScanQrPaymentPromptDisplayResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ScanQrPaymentPromptDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          value: ScanQrPaymentPromptDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ScanQrPaymentPromptDisplayResponse {
        // Every tag is treated as unknown, so any input that parses as proto2 decodes without
        // error and keeps all of its data.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ScanQrPaymentPromptDisplayResponse(
          unknownFields = unknownFields
        )
      }

      // Since the unknown bytes are all this message holds, redaction yields an instance equal to
      // a freshly constructed empty one.
      public override fun redact(value: ScanQrPaymentPromptDisplayResponse):
          ScanQrPaymentPromptDisplayResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ScanQrPaymentPromptDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
