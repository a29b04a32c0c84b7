/*
 * A protobuf message with no declared fields, read and written through the Wire library, so each
 * instance holds only the unknown-field bytes it was decoded or built with. The companion ADAPTER
 * writes and reads those bytes unchanged. Builder and copy rebuild instances around them, and
 * CREATOR lets the message cross Android Parcels by delegating to ADAPTER. Equality, hashing and
 * redaction all reduce to that one byte string.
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

class SmsMarketingSpinnerDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SmsMarketingSpinnerDisplayRequest, SmsMarketingSpinnerDisplayRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Carries the unknown fields over, so a builder round trip keeps bytes that only a newer
    // schema understands.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SmsMarketingSpinnerDisplayRequest) return false
    // With no declared fields, two requests are equal exactly when their unknown-field bytes
    // match, so any two empty instances are equal.
    if (unknownFields != other.unknownFields) return false

    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "SmsMarketingSpinnerDisplayRequest{}"

  fun copy(unknownFields: ByteString = this.unknownFields): SmsMarketingSpinnerDisplayRequest =
      SmsMarketingSpinnerDisplayRequest(unknownFields)

  class Builder : Message.Builder<SmsMarketingSpinnerDisplayRequest, Builder>() {
    override fun build(): SmsMarketingSpinnerDisplayRequest =
        SmsMarketingSpinnerDisplayRequest(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SmsMarketingSpinnerDisplayRequest> = object
        : ProtoAdapter<SmsMarketingSpinnerDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SmsMarketingSpinnerDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.SmsMarketingSpinnerDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/sms_marketing_spinner_display.proto"
    ) {
      override fun encodedSize(value: SmsMarketingSpinnerDisplayRequest): Int {
        // The size is just the raw unknown-field byte count, since encode writes nothing else; an
        // empty instance encodes to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: SmsMarketingSpinnerDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SmsMarketingSpinnerDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SmsMarketingSpinnerDisplayRequest {
        // Every tag counts as unknown here, so each field read is kept and returned as the
        // unknownFields bytes.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return SmsMarketingSpinnerDisplayRequest(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown fields leaves an empty message, because they are the only content
      // this type holds.
      override fun redact(value: SmsMarketingSpinnerDisplayRequest): SmsMarketingSpinnerDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SmsMarketingSpinnerDisplayRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
