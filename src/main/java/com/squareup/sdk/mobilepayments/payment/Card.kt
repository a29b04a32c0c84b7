package com.squareup.sdk.mobilepayments.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a card used for payment.
 */
@Parcelize
class Card private constructor(

  /**
   * The card brand (ie. Visa, Mastercard).
   */
  val brand: Brand,

  /**
   * The card coBrand (ie. Afterpay, Clearpay, None).
   */
  val cardCoBrand: CoBrand,

  /**
   * The last 4 digits of the card. For non-PAN types, this represents the last 4 characters of
   * its value. (ex. the last 4 digits of a PayPal account, the last 4 characters of an E Money
   * id, the last 4 digits of a FeliCa Identifier)
   */
  val lastFourDigits: String,

  /**
   * The expiration month of the card (1 - 12).
   */
  val expirationMonth: Int,

  /**
   * The expiration year of the card.
   */
  val expirationYear: Int,

  /**
   * The name of the card holder. Will be `null` if not available.
   */
  val cardholderName: String?,

  /**
   * An id to identify a card, used for some non-PAN payment methods.
   */
  val id: String?,

  /**
   * The bank input number (BIN).
   */
  val bin: String?
) : Parcelable {

  /**
   * Copies every Builder field in order. A month or year that was never set reaches the card as 0,
   * and no range check is applied here.
   */
  private constructor(builder: Builder) : this(
    builder.brand,
    builder.coBrand,
    builder.lastFourDigits,
    builder.expirationMonth,
    builder.expirationYear,
    builder.cardholderName,
    builder.id,
    builder.bin
  )

  /**
   * Every constructor field takes part, so two cards differ if any one field differs. A null field
   * equals only another null in the same field. Keep this in step with hashCode whenever a field
   * is added.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // A subclass instance is never equal to a Card, because the runtime classes are compared
    // rather than checked with `is`.
    if (javaClass != other?.javaClass) return false
    other as Card
    if (brand != other.brand) return false
    if (cardCoBrand != other.cardCoBrand) return false
    if (lastFourDigits != other.lastFourDigits) return false
    if (expirationMonth != other.expirationMonth) return false
    if (expirationYear != other.expirationYear) return false
    if (cardholderName != other.cardholderName) return false
    if (id != other.id) return false
    if (bin != other.bin) return false
    return true
  }

  /**
   * Folds the fields in the same order as equals, multiplying by 31 at each step, so equal cards
   * always hash alike. Null fields add 0. The month and year ints are added as they are.
   */
  override fun hashCode(): Int {
    var result = brand.hashCode()
    result = 31 * result + cardCoBrand.hashCode()
    result = 31 * result + lastFourDigits.hashCode()
    result = 31 * result + expirationMonth
    result = 31 * result + expirationYear
    result = 31 * result + (cardholderName?.hashCode() ?: 0)
    result = 31 * result + (id?.hashCode() ?: 0)
    result = 31 * result + (bin?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    // Returns only a fixed label, so logging or string interpolation never exposes the card number
    // digits, cardholder name, id or BIN.
    return "Card"
  }

  /**
   * Creates a builder seeded with the attributes of the current object.
   */
  fun buildUpon(): Builder {
    // Brand and last four digits are the Builder's required arguments. The optional fields are set
    // only when they are non-null, because their setters take non-null values. The Builder's own
    // fields already default to null.
    val builder = Builder(brand, lastFourDigits)
    cardholderName?.let { builder.cardholderName(it) }
    id?.let { builder.id(it) }
    bin?.let { builder.bin(it) }
    builder.expirationMonth(expirationMonth)
    builder.expirationYear(expirationYear)
    builder.coBrand(cardCoBrand)
    return builder
  }

  /**
   * The card brand.
   */
  enum class Brand {
    /**
     * A card brand that do not correspond to any predefined brands.
     */
    OTHER_BRAND,
    /**
     * Visa.
     */
    VISA,
    /**
     * MasterCard.
     */
    MASTERCARD,
    /**
     * AmericanExpress.
     */
    AMERICAN_EXPRESS,
    /**
     * Discover.
     */
    DISCOVER,
    /**
     * Discover Diners.
     */
    DISCOVER_DINERS,
    /**
     * Electronic Benefits Transfer (EBT).
     */
    EBT,
    /**
     * JCB.
     */
    JCB,
    /**
     * China UnionPay.
     */
    CHINA_UNIONPAY,
    /**
     * Square Gift Card.
     */
    SQUARE_GIFT_CARD,

    /**
     * Alipay.
     * Not a card type.
     */
    ALIPAY,

    /**
     * Cash App.
     * Not a card type.
     */
    CASH_APP,

    /**
     * A wallet service that enables in-store and online payments using EFTPOS cards
     * (debit cards) in Australia.
     * Not a card type.
     */
    EFTPOS,

    /**
     * FeliCa card, to be used with ID, Transportation payment methods.
     * Not a card type.
     */
    FELICA,

    /**
     * Interac Debit Cards
     * Not a card type.
     */
    INTERAC,

    /**
     * A charge card used to repay Square Capital loans.
     */
    SQUARE_CAPITAL_CARD,

    /**
     * Suica, to be used with ID, Transportation payment methods.
     * Not a card type.
     */
    SUICA,
    /**
     * ID
     * Not a card type.
     */
    ID,

    /**
     * QUICPay
     * Not a card type.
     */
    QUICPAY;

    /**
     * UnionPay gets a fixed display name. Every other brand is title-cased from its enum name, for
     * example AMERICAN_EXPRESS becomes "American Express" and VISA becomes "Visa". Changing an
     * enum name therefore changes its display text.
     */
    override fun toString(): String = when (this) {
      CHINA_UNIONPAY -> "UnionPay International"
      else -> name
        .lowercase()
        .split('_')
        .joinToString(" ") { word ->
          word.replaceFirstChar { it.uppercase() }
        }
    }
  }

  /**
   * The card co-brand (Afterpay/Clearpay).
   */
  enum class CoBrand {
    /**
     * Afterpay. A co-branded card option for customers who wish to use
     * Afterpay for this order.
     */
    AFTERPAY,

    /**
     * Clearpay. A co-branded card option for customers who wish to use
     * Clearpay for this order.
     */
    CLEARPAY,

    /**
     * Card not co-branded.
     */
    NONE,

    /**
     * Card co-brand unknown.
     */
    UNKNOWN
  }

  /**
   * A mutable [Builder] for [Card] objects.
   */
  class Builder(

    brand: Brand,
    lastFourDigits: String,
  ) {

    /**
     * @see [Card.brand]
     */
    internal var brand: Brand = brand

    /**
     * @see Card.cardCoBrand
     */
    internal var coBrand: CoBrand = CoBrand.NONE

    /**
     * @see Card.lastFourDigits
     */
    internal var lastFourDigits: String = lastFourDigits

    /**
     * @see Card.cardholderName
     */
    internal var cardholderName: String? = null

    /**
     * @see Card.id
     */
    internal var id: String? = null

    /**
     * @see Card.expirationMonth
     */
    internal var expirationMonth: Int = 0

    /**
     * @see Card.expirationYear
     */
    internal var expirationYear: Int = 0

    /**
     * @see Card.bin
     */
    internal var bin: String? = null

    /**
     * Registers new [brand].
     */
    fun brand(brand: Brand): Builder = apply { this.brand = brand }

    /**
     * Registers new [coBrand].
     */
    fun coBrand(coBrand: CoBrand): Builder = apply { this.coBrand = coBrand }

    /**
     * Registers new [last4Digits].
     */
    fun last4Digits(last4Digits: String): Builder = apply { this.lastFourDigits = last4Digits }

    /**
     * Registers new [cardholderName].
     */
    fun cardholderName(name: String): Builder = apply {
      // There is no setter that takes null, so a name set here can be cleared only by building
      // from a fresh Builder.
      this.cardholderName = name
    }

    /**
     * Registers new [id].
     */
    fun id(id: String): Builder = apply { this.id = id }

    /**
     * Registers new [expirationMonth].
     */
    fun expirationMonth(month: Int): Builder = apply { this.expirationMonth = month }

    /**
     * Registers new [expirationYear].
     */
    fun expirationYear(year: Int): Builder = apply { this.expirationYear = year }

    /**
     * Registers new [bin].
     */
    fun bin(bin: String): Builder = apply { this.bin = bin }

    /**
     * @return a Card with all of the properties that have been registered.
     */
    fun build(): Card = Card(this)
  }
}
