/*
 * Holds a proto2 message with a required brand, an optional buyer and five required strings, and
 * converts it to and from protobuf bytes and Android parcels. Instances are immutable. Changes go
 * through copy() or through newBuilder(), whose Builder checks the required fields when build()
 * runs. The companion ADAPTER does all wire work: encodedSize, both encode paths and decode each
 * handle tags 1 through 7 in step, and CREATOR parcels through that same adapter. Tags that decode
 * does not recognize are kept in unknownFields and written back on encode.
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
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The constructor checks nothing itself; the null checks for required fields happen only in
 * Builder.build() and in ADAPTER.decode(). The string fields are declared here with tags 3 to 7,
 * all REQUIRED, while brand and cash_local_buyer are declared in the body. unknownFields defaults
 * to empty and is passed to the superclass along with ADAPTER.
 */
class CashAppLocalCelebrateDisplayRequest(
brand: BFDCashAppLocalBrand,

cash_local_buyer: BFDCashAppLocalBuyer? = null,

@field:WireField(
tag = 3,
adapter = "com.squareup.wire.ProtoAdapter#STRING",
label = WireField.Label.REQUIRED
)
@JvmField
val cash_back_currency_symbol: String,

@field:WireField(
tag = 4,
adapter = "com.squareup.wire.ProtoAdapter#STRING",
label = WireField.Label.REQUIRED
)
@JvmField
val cash_back_amount_initial: String,

@field:WireField(
tag = 5,
adapter = "com.squareup.wire.ProtoAdapter#STRING",
label = WireField.Label.REQUIRED
)
@JvmField
val cash_back_amount_final: String,

@field:WireField(
tag = 6,
adapter = "com.squareup.wire.ProtoAdapter#STRING",
label = WireField.Label.REQUIRED
)
@JvmField
val prompt_primary_text: String,

@field:WireField(
tag = 7,
adapter = "com.squareup.wire.ProtoAdapter#STRING",
label = WireField.Label.REQUIRED
)
@JvmField
val prompt_secondary_text: String,
unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalCelebrateDisplayRequest, CashAppLocalCelebrateDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1, required: the non-null type enforces this in Kotlin, and decode or build throws before
   * construction if the value is absent.
   */
  @field:WireField(
  tag = 1,
  adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBrand#ADAPTER",
  label = WireField.Label.REQUIRED
  )
  @JvmField
  val brand: BFDCashAppLocalBrand = brand

  /**
   * Tag 2 is the only optional field. Null means absent: it is skipped when encoding, left out of
   * toString, and counted as 0 in hashCode.
   */
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBuyer#ADAPTER"
  )
  @JvmField
  val cash_local_buyer: BFDCashAppLocalBuyer? = cash_local_buyer

  /**
   * Copies every field and the retained unknown bytes into a fresh Builder, so calling build() on
   * it unchanged gives an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.cash_local_buyer = cash_local_buyer
    builder.cash_back_currency_symbol = cash_back_currency_symbol
    builder.cash_back_amount_initial = cash_back_amount_initial
    builder.cash_back_amount_final = cash_back_amount_final
    builder.prompt_primary_text = prompt_primary_text
    builder.prompt_secondary_text = prompt_secondary_text
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality covers the unknown bytes as well as all seven fields. Two messages with equal fields
   * but different unrecognized data read from the wire are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalCelebrateDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (cash_local_buyer != other.cash_local_buyer) return false
    if (cash_back_currency_symbol != other.cash_back_currency_symbol) return false
    if (cash_back_amount_initial != other.cash_back_amount_initial) return false
    if (cash_back_amount_final != other.cash_back_amount_final) return false
    if (prompt_primary_text != other.prompt_primary_text) return false
    if (prompt_secondary_text != other.prompt_secondary_text) return false
    return true
  }

  /**
   * The hash is cached in the superclass field, where 0 means not yet computed, so a computed hash
   * that is itself 0 is recomputed on every call. Each step multiplies by 37 before adding the
   * next field, so field order matters: swapping the initial and final amounts generally gives a
   * different result.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + (cash_local_buyer?.hashCode() ?: 0)
      result = result * 37 + cash_back_currency_symbol.hashCode()
      result = result * 37 + cash_back_amount_initial.hashCode()
      result = result * 37 + cash_back_amount_final.hashCode()
      result = result * 37 + prompt_primary_text.hashCode()
      result = result * 37 + prompt_secondary_text.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Strings pass through sanitize before being added, and an absent buyer is omitted entirely. The
   * output has the form CashAppLocalCelebrateDisplayRequest{brand=...,
   * cash_back_currency_symbol=..., ...}, and unknown fields are not printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand=$brand"""
    if (cash_local_buyer != null) result += """cash_local_buyer=$cash_local_buyer"""
    result += """cash_back_currency_symbol=${sanitize(cash_back_currency_symbol)}"""
    result += """cash_back_amount_initial=${sanitize(cash_back_amount_initial)}"""
    result += """cash_back_amount_final=${sanitize(cash_back_amount_final)}"""
    result += """prompt_primary_text=${sanitize(prompt_primary_text)}"""
    result += """prompt_secondary_text=${sanitize(prompt_secondary_text)}"""
    return result.joinToString(prefix = "CashAppLocalCelebrateDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to this instance's value, so copy(prompt_primary_text = "x") changes
   * one field and keeps the rest, including unknownFields. redact relies on this to replace only
   * the nested messages and the unknown bytes.
   */
  fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    cash_local_buyer: BFDCashAppLocalBuyer? = this.cash_local_buyer,
    cash_back_currency_symbol: String = this.cash_back_currency_symbol,
    cash_back_amount_initial: String = this.cash_back_amount_initial,
    cash_back_amount_final: String = this.cash_back_amount_final,
    prompt_primary_text: String = this.prompt_primary_text,
    prompt_secondary_text: String = this.prompt_secondary_text,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalCelebrateDisplayRequest = CashAppLocalCelebrateDisplayRequest(
    brand, cash_local_buyer, cash_back_currency_symbol, cash_back_amount_initial, cash_back_amount_final,
    prompt_primary_text, prompt_secondary_text, unknownFields
  )

  /**
   * Mutable counterpart returned by newBuilder(). All fields start null, and nothing is checked
   * until build().
   */
  class Builder : Message.Builder<CashAppLocalCelebrateDisplayRequest, Builder>() {
    @JvmField
    var brand: BFDCashAppLocalBrand? = null

    @JvmField
    var cash_local_buyer: BFDCashAppLocalBuyer? = null

    @JvmField
    var cash_back_currency_symbol: String? = null

    @JvmField
    var cash_back_amount_initial: String? = null

    @JvmField
    var cash_back_amount_final: String? = null

    @JvmField
    var prompt_primary_text: String? = null

    @JvmField
    var prompt_secondary_text: String? = null

    // Unlike the string setters, this one accepts null. Passing null clears brand, so a later
    // build() throws.
    fun brand(brand: BFDCashAppLocalBrand?): Builder {
      this.brand = brand
      return this
    }

    fun cash_local_buyer(cash_local_buyer: BFDCashAppLocalBuyer?): Builder {
      this.cash_local_buyer = cash_local_buyer
      return this
    }

    // Takes a non-null String although the backing field is nullable, so a string field cannot be
    // cleared through this setter from Kotlin. Assigning the @JvmField directly can still set
    // null.
    fun cash_back_currency_symbol(cash_back_currency_symbol: String): Builder {
      this.cash_back_currency_symbol = cash_back_currency_symbol
      return this
    }

    fun cash_back_amount_initial(cash_back_amount_initial: String): Builder {
      this.cash_back_amount_initial = cash_back_amount_initial
      return this
    }

    fun cash_back_amount_final(cash_back_amount_final: String): Builder {
      this.cash_back_amount_final = cash_back_amount_final
      return this
    }

    fun prompt_primary_text(prompt_primary_text: String): Builder {
      this.prompt_primary_text = prompt_primary_text
      return this
    }

    fun prompt_secondary_text(prompt_secondary_text: String): Builder {
      this.prompt_secondary_text = prompt_secondary_text
      return this
    }

    // Checks required fields in declaration order and throws on the first null one. For example,
    // with both brand and prompt_secondary_text unset, the exception is built for brand alone. The
    // optional buyer passes through unchanged, and unknown bytes gathered via addUnknownFields are
    // attached.
    override fun build(): CashAppLocalCelebrateDisplayRequest {
      return CashAppLocalCelebrateDisplayRequest(
        brand = brand ?: throw missingRequiredFields(brand, "brand"),
        cash_local_buyer = cash_local_buyer,
        cash_back_currency_symbol = cash_back_currency_symbol ?: throw
            missingRequiredFields(cash_back_currency_symbol, "cash_back_currency_symbol"),
        cash_back_amount_initial = cash_back_amount_initial ?: throw
            missingRequiredFields(cash_back_amount_initial, "cash_back_amount_initial"),
        cash_back_amount_final = cash_back_amount_final ?: throw
            missingRequiredFields(cash_back_amount_final, "cash_back_amount_final"),
        prompt_primary_text = prompt_primary_text ?: throw
            missingRequiredFields(prompt_primary_text, "prompt_primary_text"),
        prompt_secondary_text = prompt_secondary_text ?: throw
            missingRequiredFields(prompt_secondary_text, "prompt_secondary_text"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Holds the adapter that does all encoding and decoding, and the Parcelable creator built from
   * it. ADAPTER is declared first because CREATOR is initialized from it.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalCelebrateDisplayRequest> = object :
        ProtoAdapter<CashAppLocalCelebrateDisplayRequest>(
          FieldEncoding.LENGTH_DELIMITED,
          CashAppLocalCelebrateDisplayRequest::class,
          "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalCelebrateDisplayRequest",
          Syntax.PROTO_2,
          null,
          "displays/cash_app_local_signup_display.proto"
        ){

        // Sums the tagged size of each field plus the raw unknown bytes; a null value sizes to 0,
        // so an absent buyer adds nothing. This must stay consistent with encode, since the size
        // is used for length prefixes when this message is nested in another.
        override fun encodedSize(value: CashAppLocalCelebrateDisplayRequest): Int {
          var size = value.unknownFields.size
          size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
          size += BFDCashAppLocalBuyer.ADAPTER.encodedSizeWithTag(2, value.cash_local_buyer)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.cash_back_currency_symbol)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.cash_back_amount_initial)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.cash_back_amount_final)
          size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.prompt_primary_text)
          size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.prompt_secondary_text)
          return size
        }

        // Writes fields in ascending tag order and appends the unknown bytes last. A null buyer
        // writes nothing.
        override fun encode(
          writer: ProtoWriter,
          value: CashAppLocalCelebrateDisplayRequest
        ) {
          BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
          BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.cash_local_buyer)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cash_back_currency_symbol)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cash_back_amount_initial)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cash_back_amount_final)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.prompt_primary_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.prompt_secondary_text)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its output from the end backwards, so the steps run in the
        // opposite order. Writing the unknown bytes first and tag 1 last yields the same byte
        // sequence as the forward encode.
        override fun encode(
          writer: ReverseProtoWriter,
          value: CashAppLocalCelebrateDisplayRequest
        ) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.prompt_secondary_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.prompt_primary_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cash_back_amount_final)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cash_back_amount_initial)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cash_back_currency_symbol)
          BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.cash_local_buyer)
          BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        }

        // Stores each known tag in a local as it arrives. A repeated tag overwrites the earlier
        // value, so the last one wins. Tags other than 1 to 7 are captured by forEachTag and
        // returned as the unknown byte string.
        override fun decode(reader: ProtoReader): CashAppLocalCelebrateDisplayRequest {
          var brand: BFDCashAppLocalBrand? = null
          var cash_local_buyer: BFDCashAppLocalBuyer? = null
          var cash_back_currency_symbol: String? = null
          var cash_back_amount_initial: String? = null
          var cash_back_amount_final: String? = null
          var prompt_primary_text: String? = null
          var prompt_secondary_text: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
              2 -> cash_local_buyer = BFDCashAppLocalBuyer.ADAPTER.decode(reader)
              3 -> cash_back_currency_symbol = ProtoAdapter.STRING.decode(reader)
              4 -> cash_back_amount_initial = ProtoAdapter.STRING.decode(reader)
              5 -> cash_back_amount_final = ProtoAdapter.STRING.decode(reader)
              6 -> prompt_primary_text = ProtoAdapter.STRING.decode(reader)
              7 -> prompt_secondary_text = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Required fields are checked only after the whole input is read. A message missing tag
          // 6 therefore fails here rather than mid-stream, and the first missing field in
          // declaration order is the one reported.
          return CashAppLocalCelebrateDisplayRequest(
            brand = brand ?: throw missingRequiredFields(brand, "brand"),
            cash_local_buyer = cash_local_buyer,
            cash_back_currency_symbol = cash_back_currency_symbol
                ?: throw missingRequiredFields(
                    cash_back_currency_symbol, "cash_back_currency_symbol"
                ),
            cash_back_amount_initial = cash_back_amount_initial
                ?: throw missingRequiredFields(
                    cash_back_amount_initial, "cash_back_amount_initial"
                ),
            cash_back_amount_final = cash_back_amount_final
                ?: throw missingRequiredFields(
                    cash_back_amount_final, "cash_back_amount_final"
                ),
            prompt_primary_text = prompt_primary_text
                ?: throw missingRequiredFields(
                    prompt_primary_text, "prompt_primary_text"
                ),
            prompt_secondary_text = prompt_secondary_text
                ?: throw missingRequiredFields(
                    prompt_secondary_text, "prompt_secondary_text"
                ),
            unknownFields = unknownFields
          )
        }

        // Returns a copy in which brand and buyer are redacted by their own adapters and the
        // unknown bytes are dropped. The five strings are kept unchanged, and a null buyer stays
        // null.
        override fun redact(value: CashAppLocalCelebrateDisplayRequest): CashAppLocalCelebrateDisplayRequest {
          return value.copy(
            brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
            cash_local_buyer = value.cash_local_buyer?.let {BFDCashAppLocalBuyer.ADAPTER.redact(it)},
            unknownFields = ByteString.EMPTY
          )
        }
      }

    /**
     * Android parcels this message through ADAPTER. A parcel therefore holds the same bytes that
     * encode produces, and unparceling runs decode, including its required-field checks.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalCelebrateDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serialization version for the Serializable contract that Message carries.
     */
    private const val serialVersionUID: Long = 0L
  }
}
