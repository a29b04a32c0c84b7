/*
 * Holds the wire-format message that requests a checkout-link QR code display: a required title,
 * an optional price string and optional QR code bytes. The companion ADAPTER is the one codec for
 * the class. Its encode and encodedSize handle tags 1 to 3 and then any unknown fields, decode
 * rebuilds an instance, and CREATOR reuses the same adapter for Parcelable. Builder sets fields
 * one at a time and, like decode, throws when the title was never set. Instances are immutable,
 * and newBuilder and copy both carry unknown fields across, so tags this class does not declare
 * survive a round trip.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

class CheckoutLinkQrCodeDisplayRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val checkout_link_title: String,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val price: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val qr_code: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CheckoutLinkQrCodeDisplayRequest, CheckoutLinkQrCodeDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, unknown fields included, into a fresh Builder, so changes made through the
   * builder never alter this instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.checkout_link_title = checkout_link_title
    builder.price = price
    builder.qr_code = qr_code
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two requests with the same title, price and QR bytes
   * but different unrecognized tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckoutLinkQrCodeDisplayRequest) return false
    return unknownFields == other.unknownFields
        && checkout_link_title == other.checkout_link_title
        && price == other.price
        && qr_code == other.qr_code
  }

  override fun hashCode(): Int {
    // The cached value lives in the Message base, and 0 means not yet computed, so a hash that
    // really works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with a null
      // field adding 0; for example, a running value of 2 and a title hash of 5 give 79.
      result = result * 37 + checkout_link_title.hashCode()
      result = result * 37 + (price?.hashCode() ?: 0)
      result = result * 37 + (qr_code?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The title is always printed and passed through sanitize, while price and qr_code appear only
    // when they are non-null.
    result += """checkout_link_title=${sanitize(checkout_link_title)}"""
    if (price != null) result += """price=${sanitize(price)}"""
    if (qr_code != null) result += """qr_code=$qr_code"""
    return result.joinToString(prefix = "CheckoutLinkQrCodeDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  fun copy(
    checkout_link_title: String = this.checkout_link_title,
    price: String? = this.price,
    qr_code: ByteString? = this.qr_code,
    unknownFields: ByteString = this.unknownFields
  ): CheckoutLinkQrCodeDisplayRequest = CheckoutLinkQrCodeDisplayRequest(checkout_link_title, price,
      qr_code, unknownFields)

  class Builder : Message.Builder<CheckoutLinkQrCodeDisplayRequest, Builder>() {
    @JvmField
    var checkout_link_title: String? = null

    @JvmField
    var price: String? = null

    @JvmField
    var qr_code: ByteString? = null

    fun checkout_link_title(checkout_link_title: String): Builder {
      this.checkout_link_title = checkout_link_title
      return this
    }

    fun price(price: String?): Builder {
      this.price = price
      return this
    }

    fun qr_code(qr_code: ByteString?): Builder {
      this.qr_code = qr_code
      return this
    }

    override fun build(): CheckoutLinkQrCodeDisplayRequest {
      // Throws the missingRequiredFields error if checkout_link_title was never set; price and
      // qr_code may stay null.
      return CheckoutLinkQrCodeDisplayRequest(
        checkout_link_title = checkout_link_title ?: throw
            missingRequiredFields(checkout_link_title, "checkout_link_title"),
        price = price,
        qr_code = qr_code,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CheckoutLinkQrCodeDisplayRequest> = object :
        ProtoAdapter<CheckoutLinkQrCodeDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckoutLinkQrCodeDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CheckoutLinkQrCodeDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/checkout_link_qr_code_display.proto"
    ) {
      override fun encodedSize(value: CheckoutLinkQrCodeDisplayRequest): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag adds 0 for a null price or qr_code, which matches encode writing
        // nothing for them.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.checkout_link_title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.price)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.qr_code)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CheckoutLinkQrCodeDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.checkout_link_title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.price)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.qr_code)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written last to first. The
      // output then comes out in tag order with unknown fields last, exactly like the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: CheckoutLinkQrCodeDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.qr_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.price)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.checkout_link_title)
      }

      override fun decode(reader: ProtoReader): CheckoutLinkQrCodeDisplayRequest {
        var checkout_link_title: String? = null
        var price: String? = null
        var qr_code: ByteString? = null
        // forEachTag passes each tag to the lambda and returns the bytes of every tag sent to
        // readUnknownField; if a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> checkout_link_title = ProtoAdapter.STRING.decode(reader)
            2 -> price = ProtoAdapter.STRING.decode(reader)
            3 -> qr_code = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A stream with no tag 1 throws here instead of yielding a request with a null title.
        return CheckoutLinkQrCodeDisplayRequest(
          checkout_link_title = checkout_link_title ?: throw
              missingRequiredFields(checkout_link_title, "checkout_link_title"),
          price = price,
          qr_code = qr_code,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so redacting only drops the unknown fields.
      override fun redact(value: CheckoutLinkQrCodeDisplayRequest): CheckoutLinkQrCodeDisplayRequest {
        return value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }

    /**
     * Parcel contents are written and read through ADAPTER, so the Parcelable form uses the same
     * protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CheckoutLinkQrCodeDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
