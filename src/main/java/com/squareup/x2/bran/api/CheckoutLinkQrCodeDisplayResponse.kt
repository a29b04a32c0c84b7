/*
 * Defines a wire-format message with no declared fields, used as the reply type paired with the
 * checkout-link QR code display request. Its whole content is whatever unknown fields arrive.
 * Equality, hashing, encoding, decoding and parceling all come down to those unknown bytes.
 * ADAPTER, Builder and CREATOR follow the same pattern as the request class, with nothing to
 * validate.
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

class CheckoutLinkQrCodeDisplayResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CheckoutLinkQrCodeDisplayResponse, CheckoutLinkQrCodeDisplayResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckoutLinkQrCodeDisplayResponse) return false
    return unknownFields == other.unknownFields
  }

  /**
   * The hash is not cached like the request's, because it is only the hash of the unknown bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Always renders as CheckoutLinkQrCodeDisplayResponse{}, because nothing is ever added to the
   * list and unknown fields are not shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "CheckoutLinkQrCodeDisplayResponse{", separator = ", ",
        postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): CheckoutLinkQrCodeDisplayResponse =
      CheckoutLinkQrCodeDisplayResponse(unknownFields)

  class Builder : Message.Builder<CheckoutLinkQrCodeDisplayResponse, Builder>() {
    override fun build(): CheckoutLinkQrCodeDisplayResponse {
      return CheckoutLinkQrCodeDisplayResponse(
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CheckoutLinkQrCodeDisplayResponse> = object :
        ProtoAdapter<CheckoutLinkQrCodeDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckoutLinkQrCodeDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CheckoutLinkQrCodeDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/checkout_link_qr_code_display.proto"
    ) {
      override fun encodedSize(value: CheckoutLinkQrCodeDisplayResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: CheckoutLinkQrCodeDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // With only one chunk to write, forward and reverse encoding produce the same bytes.
      override fun encode(writer: ReverseProtoWriter, value: CheckoutLinkQrCodeDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CheckoutLinkQrCodeDisplayResponse {
        // Every tag counts as unknown here, so each one is kept as raw bytes, and an empty stream
        // yields an empty message.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return CheckoutLinkQrCodeDisplayResponse(
          unknownFields = unknownFields
        )
      }

      // The result equals a freshly built response with no unknown fields.
      override fun redact(value: CheckoutLinkQrCodeDisplayResponse): CheckoutLinkQrCodeDisplayResponse {
        return value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CheckoutLinkQrCodeDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
