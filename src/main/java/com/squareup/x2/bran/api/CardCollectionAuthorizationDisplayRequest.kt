/*
 * Defines an immutable proto2 message with five required fields (three strings and two booleans),
 * built with the Wire runtime and usable as an Android Parcelable. Values reach an instance in
 * three ways: through the Builder, whose build() rejects any unset field; through ADAPTER.decode,
 * which reads tagged fields from the wire and applies the same required check; or through copy().
 * ADAPTER also does the encoding and size calculation. CREATOR routes parceling through ADAPTER,
 * so the Parcel form is the same protobuf bytes. Tags the decoder does not know are kept as
 * unknownFields. They are re-emitted on encode and count in equals and hashCode.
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

/**
 * Every field is non-null, so any instance that exists has all five required values. Bytes from
 * unknown tags ride along in unknownFields. That value defaults to empty when the constructor is
 * called directly.
 */
class CardCollectionAuthorizationDisplayRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val merchant_name: String,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val card_type_name: String,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val card_number_suffix: String,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val use_market_screen: Boolean,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val is_american_seller: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardCollectionAuthorizationDisplayRequest,
    CardCollectionAuthorizationDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, plus the unknown bytes, into a fresh Builder. Calling build() on it
   * without changes therefore produces a message equal to this one, unknown fields included.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.merchant_name = merchant_name
    builder.card_type_name = card_type_name
    builder.card_number_suffix = card_number_suffix
    builder.use_market_screen = use_market_screen
    builder.is_american_seller = is_american_seller
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown field bytes are compared first. Two messages with identical known fields but different
   * unknown bytes are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardCollectionAuthorizationDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (merchant_name != other.merchant_name) return false
    if (card_type_name != other.card_type_name) return false
    if (card_number_suffix != other.card_number_suffix) return false
    if (use_market_screen != other.use_market_screen) return false
    if (is_american_seller != other.is_american_seller) return false
    return true
  }

  /**
   * The hash is folded in a fixed order, starting from the unknown bytes and multiplying by 37
   * before each field is added. Because both booleans use Boolean.hashCode (1231 for true, 1237
   * for false), a message whose result really is 0 gets recomputed on every call. Even so, the
   * hash stays consistent with equals.
   */
  override fun hashCode(): Int {
    // Cached in the message; 0 means not computed yet.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + merchant_name.hashCode()
      result = result * 37 + card_type_name.hashCode()
      result = result * 37 + card_number_suffix.hashCode()
      result = result * 37 + use_market_screen.hashCode()
      result = result * 37 + is_american_seller.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * String fields pass through Wire's sanitize, while booleans are printed as they are. Unknown
   * fields are left out of the text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """merchant_name=${sanitize(merchant_name)}"""
    result += """card_type_name=${sanitize(card_type_name)}"""
    result += """card_number_suffix=${sanitize(card_number_suffix)}"""
    result += """use_market_screen=$use_market_screen"""
    result += """is_american_seller=$is_american_seller"""
    return result.joinToString(prefix = "CardCollectionAuthorizationDisplayRequest{", separator =
        ", ", postfix = "}")
  }

  /**
   * Builds the new instance directly through the constructor, skipping the Builder. No
   * required-field check is needed because every parameter is non-null. Unknown bytes are carried
   * over unless replaced.
   */
  fun copy(
    merchant_name: String = this.merchant_name,
    card_type_name: String = this.card_type_name,
    card_number_suffix: String = this.card_number_suffix,
    use_market_screen: Boolean = this.use_market_screen,
    is_american_seller: Boolean = this.is_american_seller,
    unknownFields: ByteString = this.unknownFields
  ): CardCollectionAuthorizationDisplayRequest = CardCollectionAuthorizationDisplayRequest(
      merchant_name, card_type_name, card_number_suffix, use_market_screen, is_american_seller,
      unknownFields)

  /**
   * Fields start as null, so build() can tell "never set" apart from false or empty. The fluent
   * setters each return the same Builder and can be chained in any order.
   */
  class Builder() : Message.Builder<CardCollectionAuthorizationDisplayRequest, Builder>() {
    @JvmField
    var merchant_name: String? = null
    @JvmField
    var card_type_name: String? = null
    @JvmField
    var card_number_suffix: String? = null
    @JvmField
    var use_market_screen: Boolean? = null
    @JvmField
    var is_american_seller: Boolean? = null
    fun merchant_name(merchant_name: String): Builder {
      this.merchant_name = merchant_name
      return this
    }
    fun card_type_name(card_type_name: String): Builder {
      this.card_type_name = card_type_name
      return this
    }
    fun card_number_suffix(card_number_suffix: String): Builder {
      this.card_number_suffix = card_number_suffix
      return this
    }
    fun use_market_screen(use_market_screen: Boolean): Builder {
      this.use_market_screen = use_market_screen
      return this
    }
    fun is_american_seller(is_american_seller: Boolean): Builder {
      this.is_american_seller = is_american_seller
      return this
    }
    // Checks run in declaration order and throw on the first null. If both merchant_name and
    // use_market_screen are unset, only merchant_name is reported. Unknown bytes added to the
    // Builder are attached via buildUnknownFields.
    override fun build(): CardCollectionAuthorizationDisplayRequest {
      val merchant_name = this.merchant_name ?: throw missingRequiredFields(this.merchant_name,
          "merchant_name")
      val card_type_name = this.card_type_name ?: throw missingRequiredFields(this.card_type_name,
          "card_type_name")
      val card_number_suffix = this.card_number_suffix ?: throw
          missingRequiredFields(this.card_number_suffix, "card_number_suffix")
      val use_market_screen = this.use_market_screen ?: throw
          missingRequiredFields(this.use_market_screen, "use_market_screen")
      val is_american_seller = this.is_american_seller ?: throw
          missingRequiredFields(this.is_american_seller, "is_american_seller")
      return CardCollectionAuthorizationDisplayRequest(merchant_name, card_type_name,
          card_number_suffix, use_market_screen, is_american_seller,
          buildUnknownFields())
    }
  }
  companion object {
    /**
     * Declares the message as length-delimited proto2, with its type URL and source proto path.
     * CREATOR and the base class both depend on this adapter.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CardCollectionAuthorizationDisplayRequest> = object :
        ProtoAdapter<CardCollectionAuthorizationDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardCollectionAuthorizationDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CardCollectionAuthorizationDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/card_collection_authorization_display.proto"
    ) {
      // Must match exactly what encode writes. For example, tag 4 with a boolean costs 2 bytes
      // (one key byte, one varint byte). Tag 1 with "abc" costs 5 bytes (key, length, three bytes
      // of text). Raw unknown bytes are added as-is.
      override fun encodedSize(value: CardCollectionAuthorizationDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.card_type_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.card_number_suffix)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.use_market_screen)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_american_seller)
        return size
      }

      // Writes the fields in ascending tag order, then appends the unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, value: CardCollectionAuthorizationDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.card_type_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.card_number_suffix)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.use_market_screen)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_american_seller)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from back to front. Calls are therefore issued in the
      // reverse order of the forward encode, so both writers produce the same byte layout, with
      // the unknown bytes last.
      override fun encode(writer: ReverseProtoWriter,
          value: CardCollectionAuthorizationDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_american_seller)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.use_market_screen)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.card_number_suffix)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.card_type_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_name)
      }

      // Fields may arrive in any order. A repeated tag overwrites the earlier value, so the last
      // one wins. Unrecognised tags are collected by forEachTag, which returns them as the unknown
      // bytes. Required checks happen only after the whole message is read, and the first missing
      // field in tag order is the one that throws.
      override fun decode(reader: ProtoReader): CardCollectionAuthorizationDisplayRequest {
        var merchant_name: String? = null
        var card_type_name: String? = null
        var card_number_suffix: String? = null
        var use_market_screen: Boolean? = null
        var is_american_seller: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 ->             merchant_name = ProtoAdapter.STRING.decode(reader)
            2 ->             card_type_name = ProtoAdapter.STRING.decode(reader)
            3 ->             card_number_suffix = ProtoAdapter.STRING.decode(reader)
            4 ->             use_market_screen = ProtoAdapter.BOOL.decode(reader)
            5 ->             is_american_seller = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CardCollectionAuthorizationDisplayRequest(
            merchant_name = merchant_name ?: throw missingRequiredFields(merchant_name,
                "merchant_name"),
            card_type_name = card_type_name ?: throw missingRequiredFields(card_type_name,
                "card_type_name"),
            card_number_suffix = card_number_suffix ?: throw
                missingRequiredFields(card_number_suffix, "card_number_suffix"),
            use_market_screen = use_market_screen ?: throw
                missingRequiredFields(use_market_screen, "use_market_screen"),
            is_american_seller = is_american_seller ?: throw
                missingRequiredFields(is_american_seller, "is_american_seller"),
            unknownFields = unknownFields)
      }

      // No field is marked redacted, so all five values survive. Only the unknown bytes are
      // dropped.
      override fun redact(value: CardCollectionAuthorizationDisplayRequest): CardCollectionAuthorizationDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY)
    }

    /**
     * Parcels the message as its ADAPTER-encoded bytes. Unparceling therefore also goes through
     * decode and its required-field checks.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CardCollectionAuthorizationDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Pins the Java serialization version of the class to a fixed value.
     */
    private const val serialVersionUID: Long = 0L
  }
}
