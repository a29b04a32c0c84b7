/*
 * Wraps one required CartShowCartBanner value as a proto2 message, together with any unrecognized
 * wire fields kept as raw bytes. The Builder collects the value as nullable, and build() rejects a
 * missing one. The companion ADAPTER turns instances into bytes and back. CREATOR reuses that
 * adapter, so Android parceling writes the same encoding. Instances are immutable, so changes go
 * through copy() or newBuilder() followed by build().
 */
package com.squareup.comms.protos.seller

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
import okio.ByteString

class BranCartBannerStatus constructor(
  cart_show_cart_banner: CartShowCartBanner,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranCartBannerStatus, BranCartBannerStatus.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.seller.CartShowCartBanner#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  /**
   * Never null here, because both build() and the adapter's decode throw before they construct an
   * instance without it.
   */
  @JvmField
  val cart_show_cart_banner: CartShowCartBanner = cart_show_cart_banner

  /**
   * Carries unknownFields into the builder too, so newBuilder().build() yields a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.cart_show_cart_banner = cart_show_cart_banner
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranCartBannerStatus) return false
    if (unknownFields != other.unknownFields) return false
    if (cart_show_cart_banner != other.cart_show_cart_banner) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache slot inherited from the message base class, where 0 means "not computed
    // yet"; a combination that really comes out as 0 is just recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Combines as unknownFields.hashCode() * 37 + the banner's hash, covering the same two
      // values that equals compares.
      result = result * 37 + cart_show_cart_banner.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Prints the nested message through its own toString with no redaction; pass the message
    // through ADAPTER.redact first if redacted output is wanted.
    result += """cart_show_cart_banner=$cart_show_cart_banner"""
    return result.joinToString(prefix = "BranCartBannerStatus{", separator = ", ", postfix = "}")
  }

  fun copy(cart_show_cart_banner: CartShowCartBanner = this.cart_show_cart_banner,
    unknownFields: ByteString = this.unknownFields): BranCartBannerStatus =
      BranCartBannerStatus(cart_show_cart_banner, unknownFields)

  class Builder : Message.Builder<BranCartBannerStatus, Builder>() {
    var cart_show_cart_banner: CartShowCartBanner? = null

    fun cart_show_cart_banner(cart_show_cart_banner: CartShowCartBanner) = apply {
      this.cart_show_cart_banner = cart_show_cart_banner
    }

    override fun build(): BranCartBannerStatus {
      return BranCartBannerStatus(
        cart_show_cart_banner = cart_show_cart_banner 
            ?: throw missingRequiredFields(
                cart_show_cart_banner, "cart_show_cart_banner"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranCartBannerStatus> = object :
        ProtoAdapter<BranCartBannerStatus>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranCartBannerStatus::class, 
      "type.googleapis.com/squareup.comms.BranCartBannerStatus", 
      Syntax.PROTO_2, 
      null, 
      "seller-misc.proto"
    ) {
      override fun encodedSize(`value`: BranCartBannerStatus): Int {
        // Counts the retained unknown bytes, then tag 1's key byte, length prefix and nested
        // payload, since the field is a length-delimited message.
        var size = value.unknownFields.size
        size += CartShowCartBanner.ADAPTER.encodedSizeWithTag(1, value.cart_show_cart_banner)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BranCartBannerStatus) {
        CartShowCartBanner.ADAPTER.encodeWithTag(writer, 1, value.cart_show_cart_banner)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: BranCartBannerStatus) {
        // ReverseProtoWriter fills its buffer from the end backward, so writing unknown fields
        // first and tag 1 last gives the same byte order as the forward encode above.
        writer.writeBytes(value.unknownFields)
        CartShowCartBanner.ADAPTER.encodeWithTag(writer, 1, value.cart_show_cart_banner)
      }

      override fun decode(reader: ProtoReader): BranCartBannerStatus {
        var cart_show_cart_banner: CartShowCartBanner? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each later decoded value replaces the earlier one.
            1 -> cart_show_cart_banner = CartShowCartBanner.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BranCartBannerStatus(
          cart_show_cart_banner = cart_show_cart_banner 
              ?: throw missingRequiredFields(
                  cart_show_cart_banner, "cart_show_cart_banner"),
          unknownFields = unknownFields
        )
      }

      // Redacts the nested banner through its own adapter and drops unknown fields, whose content
      // cannot be inspected.
      override fun redact(`value`: BranCartBannerStatus): BranCartBannerStatus = value.copy(
        cart_show_cart_banner = CartShowCartBanner.ADAPTER.redact(value.cart_show_cart_banner),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BranCartBannerStatus> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
