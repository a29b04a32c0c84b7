/*
 * The reply message declared in the same proto file as SmsMarketingSpinnerDisplayRequest, and like
 * it, it declares no fields, so its whole wire form is the unknown-field bytes it holds. Instances
 * come from the Builder, from copy, from ADAPTER.decode or from CREATOR when read out of a Parcel.
 * In each of these paths the unknownFields ByteString is the only state passed along. The
 * adapter's size, encode and decode steps must agree on that single byte string for round trips to
 * succeed.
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

class SmsMarketingSpinnerDisplayResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SmsMarketingSpinnerDisplayResponse, SmsMarketingSpinnerDisplayResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Without this the builder would start empty, and build() would lose any bytes the response
    // arrived with.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SmsMarketingSpinnerDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false

    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is fixed: unknown-field bytes are never shown, even when present.
   */
  override fun toString(): String = "SmsMarketingSpinnerDisplayResponse{}"

  fun copy(unknownFields: ByteString = this.unknownFields): SmsMarketingSpinnerDisplayResponse =
      SmsMarketingSpinnerDisplayResponse(unknownFields)

  class Builder : Message.Builder<SmsMarketingSpinnerDisplayResponse, Builder>() {
    override fun build(): SmsMarketingSpinnerDisplayResponse =
        SmsMarketingSpinnerDisplayResponse(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SmsMarketingSpinnerDisplayResponse> = object
        : ProtoAdapter<SmsMarketingSpinnerDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SmsMarketingSpinnerDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.SmsMarketingSpinnerDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/sms_marketing_spinner_display.proto"
    ) {
      override fun encodedSize(value: SmsMarketingSpinnerDisplayResponse): Int {
        // Must equal the byte count written by both encode overloads, which write only the unknown
        // fields.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: SmsMarketingSpinnerDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SmsMarketingSpinnerDisplayResponse) {
        // The backward writer and the forward writer give the same output here, because there is a
        // single chunk to write.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SmsMarketingSpinnerDisplayResponse {
        // readUnknownField keeps each tag's raw encoding, so a field the sender added survives
        // decoding and re-encoding.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return SmsMarketingSpinnerDisplayResponse(
          unknownFields = unknownFields
        )
      }

      // A redacted response always equals an empty one.
      override fun redact(value: SmsMarketingSpinnerDisplayResponse): SmsMarketingSpinnerDisplayResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SmsMarketingSpinnerDisplayResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
