/*
 * Holds an immutable protobuf message describing a payment card, where brand, last four digits and
 * issuer bank are required and the rest are optional. Callers either fill a Builder and call
 * build(), or receive an instance from ADAPTER.decode. Both paths refuse to produce a message when
 * a required field is null. ADAPTER writes fields in tag order and carries the bytes of
 * unrecognized tags in unknownFields, so they survive a decode and re-encode round trip. The hash
 * is computed lazily and stored in the Message superclass.
 */
package com.squareup.cardreader.proto

import com.squareup.cardreader.proto.CardIssuerBank.BANK_UNKNOWN
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The non-null types on cardBrand, last4 and cardIssuerBank enforce the required label at
 * construction. unknownFields holds raw bytes for tags this class does not declare, plus enum
 * codes that fromValue rejected.
 */
@ToStringOverrideOption("CardDescription")
public class CardDescription(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.cardreader.proto.CardBrand#ADAPTER",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  public val cardBrand: CardBrand,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  public val last4: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val name: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.cardreader.proto.CardIssuerBank#ADAPTER",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  public val cardIssuerBank: CardIssuerBank,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val issuerIdNumber: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val expirationMonth: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val expirationYear: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  public val emvApplicationId: ByteString? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val emvApplicationName: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CardDescription, CardDescription.Builder>(ADAPTER, unknownFields) {
  // Hidden from Kotlin callers, who use copy() instead. Every field and the unknown bytes are
  // copied, so calling build() on the result yields an equal message.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.cardBrand = cardBrand
    builder.last4 = last4
    builder.name = name
    builder.cardIssuerBank = cardIssuerBank
    builder.issuerIdNumber = issuerIdNumber
    builder.expirationMonth = expirationMonth
    builder.expirationYear = expirationYear
    builder.emvApplicationId = emvApplicationId
    builder.emvApplicationName = emvApplicationName
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields takes part in equality. Two messages with identical declared fields but
  // different unknown bytes are therefore not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardDescription) return false
    if (unknownFields != other.unknownFields) return false
    if (cardBrand != other.cardBrand) return false
    if (last4 != other.last4) return false
    if (name != other.name) return false
    if (cardIssuerBank != other.cardIssuerBank) return false
    if (issuerIdNumber != other.issuerIdNumber) return false
    if (expirationMonth != other.expirationMonth) return false
    if (expirationYear != other.expirationYear) return false
    if (emvApplicationId != other.emvApplicationId) return false
    if (emvApplicationName != other.emvApplicationName) return false
    return true
  }

  // A cached value of 0 means "not yet computed", so a message whose hash really is 0 is
  // recomputed on every call. Null optionals contribute 0 through Kotlin's nullable hashCode. Each
  // step is result*37+field; for example, a running value of 2 followed by a field hash of 5 gives
  // 79.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + cardBrand.hashCode()
      result = result * 37 + last4.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + cardIssuerBank.hashCode()
      result = result * 37 + issuerIdNumber.hashCode()
      result = result * 37 + expirationMonth.hashCode()
      result = result * 37 + expirationYear.hashCode()
      result = result * 37 + emvApplicationId.hashCode()
      result = result * 37 + emvApplicationName.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Required fields are always listed and null optionals are left out. For example, a VISA card
  // with last4 "1234" and BANK_UNKNOWN prints as CardDescription{cardBrand=VISA, last4=1234,
  // cardIssuerBank=BANK_UNKNOWN}. emvApplicationId uses ByteString's own toString and is not
  // passed through sanitize.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """cardBrand=$cardBrand"""
    result += """last4=${sanitize(last4)}"""
    if (name != null) result += """name=${sanitize(name)}"""
    result += """cardIssuerBank=$cardIssuerBank"""
    if (issuerIdNumber != null) result += """issuerIdNumber=${sanitize(issuerIdNumber)}"""
    if (expirationMonth != null) result += """expirationMonth=${sanitize(expirationMonth)}"""
    if (expirationYear != null) result += """expirationYear=${sanitize(expirationYear)}"""
    if (emvApplicationId != null) result += """emvApplicationId=$emvApplicationId"""
    if (emvApplicationName != null) result +=
        """emvApplicationName=${sanitize(emvApplicationName)}"""
    return result.joinToString(prefix = "CardDescription{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, including unknownFields. redact() relies on
  // this to change only that one field.
  public fun copy(
    cardBrand: CardBrand = this.cardBrand,
    last4: String = this.last4,
    name: String? = this.name,
    cardIssuerBank: CardIssuerBank = this.cardIssuerBank,
    issuerIdNumber: String? = this.issuerIdNumber,
    expirationMonth: String? = this.expirationMonth,
    expirationYear: String? = this.expirationYear,
    emvApplicationId: ByteString? = this.emvApplicationId,
    emvApplicationName: String? = this.emvApplicationName,
    unknownFields: ByteString = this.unknownFields,
  ): CardDescription = CardDescription(cardBrand, last4, name, cardIssuerBank, issuerIdNumber,
      expirationMonth, expirationYear, emvApplicationId, emvApplicationName, unknownFields)

  // All properties are nullable, so required values may stay unset until build() checks them.
  // Because the fields are public, they can also be assigned directly, bypassing the chained
  // setters.
  public class Builder : Message.Builder<CardDescription, Builder>() {
    @JvmField
    public var cardBrand: CardBrand? = null

    @JvmField
    public var last4: String? = null

    @JvmField
    public var name: String? = null

    @JvmField
    public var cardIssuerBank: CardIssuerBank? = null

    @JvmField
    public var issuerIdNumber: String? = null

    @JvmField
    public var expirationMonth: String? = null

    @JvmField
    public var expirationYear: String? = null

    @JvmField
    public var emvApplicationId: ByteString? = null

    @JvmField
    public var emvApplicationName: String? = null

    // The chained setters take non-null arguments for the required fields. Setters for the
    // optional fields accept null to clear a value.
    public fun cardBrand(cardBrand: CardBrand): Builder {
      this.cardBrand = cardBrand
      return this
    }

    public fun last4(last4: String): Builder {
      this.last4 = last4
      return this
    }

    public fun name(name: String?): Builder {
      this.name = name
      return this
    }

    public fun cardIssuerBank(cardIssuerBank: CardIssuerBank): Builder {
      this.cardIssuerBank = cardIssuerBank
      return this
    }

    public fun issuerIdNumber(issuerIdNumber: String?): Builder {
      this.issuerIdNumber = issuerIdNumber
      return this
    }

    public fun expirationMonth(expirationMonth: String?): Builder {
      this.expirationMonth = expirationMonth
      return this
    }

    public fun expirationYear(expirationYear: String?): Builder {
      this.expirationYear = expirationYear
      return this
    }

    public fun emvApplicationId(emvApplicationId: ByteString?): Builder {
      this.emvApplicationId = emvApplicationId
      return this
    }

    public fun emvApplicationName(emvApplicationName: String?): Builder {
      this.emvApplicationName = emvApplicationName
      return this
    }

    // The required fields are checked in the order cardBrand, last4, cardIssuerBank, and the first
    // null throws the exception built by missingRequiredFields, naming that field. Optional fields
    // pass through unchanged. Unknown fields added to the builder are attached through
    // buildUnknownFields().
    override fun build(): CardDescription {
      val cardBrand = this.cardBrand ?: throw missingRequiredFields(
        cardBrand,
        "cardBrand"
      )
      val last4 = this.last4 ?: throw missingRequiredFields(last4, "last4")
      val name = this.name
      val cardIssuerBank = this.cardIssuerBank ?: throw missingRequiredFields(
        cardIssuerBank,
        "cardIssuerBank"
      )
      val issuerIdNumber = this.issuerIdNumber
      val expirationMonth = this.expirationMonth
      val expirationYear = this.expirationYear
      val emvApplicationId = this.emvApplicationId
      val emvApplicationName = this.emvApplicationName
      return CardDescription(
        cardBrand = cardBrand,
        last4 = last4,
        name = name,
        cardIssuerBank = cardIssuerBank,
        issuerIdNumber = issuerIdNumber,
        expirationMonth = expirationMonth,
        expirationYear = expirationYear,
        emvApplicationId = emvApplicationId,
        emvApplicationName = emvApplicationName,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    /**
     * Describes the message as length-delimited, with the type URL, proto2 syntax and its source
     * proto file name.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CardDescription> = object :
        ProtoAdapter<CardDescription>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardDescription::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.CardDescription", 
      PROTO_2, 
      null, 
      "card_description.proto"
    ) {
      // The total is the unknown bytes plus each field's tagged size. Wire's encodedSizeWithTag
      // counts 0 for a null value, so absent optionals add nothing.
      override fun encodedSize(`value`: CardDescription): Int {
        var size = value.unknownFields.size
        size += CardBrand.ADAPTER.encodedSizeWithTag(1, value.cardBrand)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.last4)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        size += CardIssuerBank.ADAPTER.encodedSizeWithTag(4, value.cardIssuerBank)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.issuerIdNumber)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.expirationMonth)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.expirationYear)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(8, value.emvApplicationId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.emvApplicationName)
        return size
      }

      // Fields are written in ascending tag order with unknown bytes last. Null optionals are
      // skipped by encodeWithTag.
      override fun encode(writer: ProtoWriter, `value`: CardDescription) {
        CardBrand.ADAPTER.encodeWithTag(writer, 1, value.cardBrand)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.last4)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        CardIssuerBank.ADAPTER.encodeWithTag(writer, 4, value.cardIssuerBank)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.issuerIdNumber)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.expirationMonth)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.expirationYear)
        ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.emvApplicationId)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.emvApplicationName)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer back to front, so the calls run in the opposite order,
      // starting with unknown bytes and then tags 9 down to 1. The final bytes match the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CardDescription) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.emvApplicationName)
        ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.emvApplicationId)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.expirationYear)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.expirationMonth)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.issuerIdNumber)
        CardIssuerBank.ADAPTER.encodeWithTag(writer, 4, value.cardIssuerBank)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.last4)
        CardBrand.ADAPTER.encodeWithTag(writer, 1, value.cardBrand)
      }

      // All fields start as null and are filled as tags arrive, in any order. If a tag repeats,
      // the last value read wins.
      override fun decode(reader: ProtoReader): CardDescription {
        var cardBrand: CardBrand? = null
        var last4: String? = null
        var name: String? = null
        var cardIssuerBank: CardIssuerBank? = null
        var issuerIdNumber: String? = null
        var expirationMonth: String? = null
        var expirationYear: String? = null
        var emvApplicationId: ByteString? = null
        var emvApplicationName: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An out-of-range brand code is kept as an unknown varint under tag 1, so it is
            // re-emitted on encode. cardBrand then stays null, and unless a valid tag 1 follows,
            // the required check below throws. For example, a code of 16 alone makes decode fail.
            1 -> try {
              cardBrand = CardBrand.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            2 -> last4 = ProtoAdapter.STRING.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            // Handled the same way as tag 1. An unrecognized issuer-bank code is preserved as an
            // unknown field and leaves cardIssuerBank null.
            4 -> try {
              cardIssuerBank = CardIssuerBank.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            5 -> issuerIdNumber = ProtoAdapter.STRING.decode(reader)
            6 -> expirationMonth = ProtoAdapter.STRING.decode(reader)
            7 -> expirationYear = ProtoAdapter.STRING.decode(reader)
            8 -> emvApplicationId = ProtoAdapter.BYTES.decode(reader)
            9 -> emvApplicationName = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The required checks run only after every tag is consumed, so the wire order of fields
        // does not matter. Missing brand, last4 or issuer bank fails decoding.
        return CardDescription(
          cardBrand = cardBrand ?: throw missingRequiredFields(cardBrand, "cardBrand"),
          last4 = last4 ?: throw missingRequiredFields(last4, "last4"),
          name = name,
          cardIssuerBank = cardIssuerBank ?: throw
              missingRequiredFields(cardIssuerBank, "cardIssuerBank"),
          issuerIdNumber = issuerIdNumber,
          expirationMonth = expirationMonth,
          expirationYear = expirationYear,
          emvApplicationId = emvApplicationId,
          emvApplicationName = emvApplicationName,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared. Declared fields, including last4, the expiration values and
      // the EMV data, are kept as they are.
      override fun redact(`value`: CardDescription): CardDescription = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Exposes BANK_UNKNOWN as the default for the issuer bank. Neither build() nor decode
     * substitutes it, and both throw instead when that field is absent.
     */
    @JvmField
    public val DEFAULT_CARDISSUERBANK: CardIssuerBank = BANK_UNKNOWN
  }
}
