/*
 * Models a protobuf message with no declared fields, so its only content is whatever unknown
 * fields arrive on the wire. The companion ADAPTER decodes by collecting every tag into
 * unknownFields and encodes by writing those bytes back unchanged, so data from a newer schema
 * survives a decode and re-encode round trip. Equality, hashing, copy and the Builder all work
 * from that single ByteString.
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

class SmsMarketingCouponSentDisplayResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SmsMarketingCouponSentDisplayResponse, SmsMarketingCouponSentDisplayResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().apply {
    addUnknownFields(unknownFields)
  }

  /**
   * Two instances are equal exactly when their retained unknown-field bytes match, so any two
   * responses decoded from empty input compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SmsMarketingCouponSentDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String =
      "SmsMarketingCouponSentDisplayResponse{}"

  fun copy(unknownFields: ByteString = this.unknownFields) =
      SmsMarketingCouponSentDisplayResponse(unknownFields)

  class Builder : Message.Builder<SmsMarketingCouponSentDisplayResponse, Builder>() {
    override fun build() = SmsMarketingCouponSentDisplayResponse(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SmsMarketingCouponSentDisplayResponse> =
        object : ProtoAdapter<SmsMarketingCouponSentDisplayResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            SmsMarketingCouponSentDisplayResponse::class,
            "type.googleapis.com/com.squareup.x2.bran.api.SmsMarketingCouponSentDisplayResponse",
            Syntax.PROTO_2,
            null,
            "displays/sms_marketing_coupon_sent_display.proto"
        ) {
          // With no declared fields, the size is just the retained bytes: for example, 0 for a
          // response built with the default empty ByteString.
          override fun encodedSize(value: SmsMarketingCouponSentDisplayResponse): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(
            writer: ProtoWriter,
            value: SmsMarketingCouponSentDisplayResponse
          ) {
            writer.writeBytes(value.unknownFields)
          }

          @Suppress("DEPRECATION")
          override fun encode(
            writer: ReverseProtoWriter,
            value: SmsMarketingCouponSentDisplayResponse
          ) {
            writer.writeBytes(value.unknownFields)
          }

          // nextTag returns -1 at the end of the message. Every other tag is unrecognised here and
          // is buffered, so endMessageAndGetUnknownFields can hand it to the constructor.
          override fun decode(reader: ProtoReader): SmsMarketingCouponSentDisplayResponse {
            val token = reader.beginMessage()
            while (true) {
              when (val tag = reader.nextTag()) {
                -1 -> break
                else -> reader.readUnknownField(tag)
              }
            }
            return SmsMarketingCouponSentDisplayResponse(reader.endMessageAndGetUnknownFields(token))
          }

          // Redaction drops the unknown fields, leaving a response that encodes to zero bytes.
          override fun redact(value: SmsMarketingCouponSentDisplayResponse):
              SmsMarketingCouponSentDisplayResponse = value.copy(
              unknownFields = ByteString.EMPTY
          )
        }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<SmsMarketingCouponSentDisplayResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
