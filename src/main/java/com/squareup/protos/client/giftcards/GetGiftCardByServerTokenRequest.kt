/*
 * Models a proto2 request with two optional strings, a merchant token (tag 1) and a gift card
 * server token (tag 2), plus unrecognized fields kept as raw bytes. The message is immutable;
 * Kotlin code changes it with copy and Java code with a Builder. The companion ADAPTER performs
 * sizing, forward and reverse encoding, decoding and redaction, and CREATOR parcels through it.
 * Nothing checks that either token is set, so a request with both null builds, encodes to zero
 * bytes of fields and decodes back equal.
 */
package com.squareup.protos.client.giftcards

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Retrieves a gift card using its server token.
 */
public class GetGiftCardByServerTokenRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val merchant_token: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val gift_card_server_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetGiftCardByServerTokenRequest, GetGiftCardByServerTokenRequest.Builder>(ADAPTER,
    unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin; Java callers get a Builder preloaded with both tokens and the unknown
   * bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.merchant_token = merchant_token
    builder.gift_card_server_token = gift_card_server_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part, so messages differing only in unrecognized bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetGiftCardByServerTokenRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (merchant_token != other.merchant_token) return false
    if (gift_card_server_token != other.gift_card_server_token) return false
    return true
  }

  /**
   * Cached in super.hashCode, where 0 means not computed yet. With unknown hash u, merchant hash m
   * and a null server token the result is (u * 37 + m) * 37 + 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (merchant_token?.hashCode() ?: 0)
      result = result * 37 + (gift_card_server_token?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Each token is shown only when non-null and passed through sanitize; with both null the output
   * is GetGiftCardByServerTokenRequest{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (merchant_token != null) result += """merchant_token=${sanitize(merchant_token)}"""
    if (gift_card_server_token != null)
        result += """gift_card_server_token=${sanitize(gift_card_server_token)}"""
    return result.joinToString(prefix = "GetGiftCardByServerTokenRequest{", separator = ", ",
        postfix = "}")
  }

  public fun copy(
    merchant_token: String? = this.merchant_token,
    gift_card_server_token: String? = this.gift_card_server_token,
    unknownFields: ByteString = this.unknownFields
  ): GetGiftCardByServerTokenRequest = GetGiftCardByServerTokenRequest(merchant_token,
      gift_card_server_token, unknownFields)

  /**
   * The setters do no validation, and build accepts both tokens left null.
   */
  public class Builder : Message.Builder<GetGiftCardByServerTokenRequest, Builder>() {
    @JvmField
    public var merchant_token: String? = null

    @JvmField
    public var gift_card_server_token: String? = null

    public fun merchant_token(merchant_token: String?): Builder {
      this.merchant_token = merchant_token
      return this
    }

    public fun gift_card_server_token(gift_card_server_token: String?): Builder {
      this.gift_card_server_token = gift_card_server_token
      return this
    }

    override fun build(): GetGiftCardByServerTokenRequest = GetGiftCardByServerTokenRequest(
        merchant_token = merchant_token,
        gift_card_server_token = gift_card_server_token,
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetGiftCardByServerTokenRequest> = object :
        ProtoAdapter<GetGiftCardByServerTokenRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetGiftCardByServerTokenRequest::class, 
      "type.googleapis.com/squareup.client.giftcards.GetGiftCardByServerTokenRequest", 
      PROTO_2, 
      null, 
      "squareup/client/gift_cards/service.proto"
    ) {
      // Unknown bytes plus each non-null token with its tag; null tokens add nothing.
      override fun encodedSize(value: GetGiftCardByServerTokenRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.gift_card_server_token)
        return size
      }

      // Tag 1 is written before tag 2, and unknown bytes go last.
      override fun encode(writer: ProtoWriter, value: GetGiftCardByServerTokenRequest): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.gift_card_server_token)
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front, so tag 2 precedes tag 1 here and unknown bytes come first, giving
      // the same final layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GetGiftCardByServerTokenRequest):
          Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.gift_card_server_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token)
      }

      // If a tag appears more than once, the last value read wins; unrecognized tags are kept as
      // the unknown bytes returned by forEachTag.
      override fun decode(reader: ProtoReader): GetGiftCardByServerTokenRequest {
        var merchant_token: String? = null
        var gift_card_server_token: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> merchant_token = ProtoAdapter.STRING.decode(reader)
            2 -> gift_card_server_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetGiftCardByServerTokenRequest(
          merchant_token = merchant_token,
          gift_card_server_token = gift_card_server_token,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; both token strings are kept as they are.
      override fun redact(value: GetGiftCardByServerTokenRequest):
          GetGiftCardByServerTokenRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry the ADAPTER encoding, so the parcel and wire formats match.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<GetGiftCardByServerTokenRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
