/*
 * Describes a card as an immutable value that can only be built through Card.Builder. The private
 * constructor copies the builder's fields when build runs, so later builder changes do not reach
 * an existing Card. equals and hashCode compare all six fields, nullable ones included. buildUpon
 * turns a Card back into a pre-filled Builder for making changed copies.
 */
package com.squareup.sdk.reader2.payment

class Card private constructor(
  val brand: Brand,
  val lastFourDigits: String,
  val expirationMonth: Int,
  val expirationYear: Int,
  val cardholderName: String?,
  val id: String?
){

  private constructor(builder: Builder) : this(
    builder.brand, builder.lastFourDigits, builder.expirationMonth, builder.expirationYear,
    builder.cardholderName, builder.id)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as Card

    if (brand != other.brand) return false
    if (lastFourDigits != other.lastFourDigits) return false
    if (expirationMonth != other.expirationMonth) return false
    if (expirationYear != other.expirationYear) return false
    if (cardholderName != other.cardholderName) return false
    if (id != other.id) return false

    return true
  }

  /**
   * Combines the fields with the usual multiplier of 31. A null cardholderName or id adds 0, which
   * keeps the hash consistent with equals.
   */
  override fun hashCode(): Int {
    var result = brand.hashCode()
    result = 31 * result + lastFourDigits.hashCode()
    result = 31 * result + expirationMonth
    result = 31 * result + expirationYear
    result = 31 * result + (cardholderName?.hashCode() ?: 0)
    result = 31 * result + (id?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Card(brand=$brand, lastFourDigits='$lastFourDigits', " +
        "expirationMonth=$expirationMonth, expirationYear=$expirationYear, " +
        "cardholderName=$cardholderName, id=$id)"
  }

  /**
   * Copies only the optional fields that are not null, because the builder setters take non-null
   * Strings; fields that are unset stay null in the new builder.
   */
  fun buildUpon(): Card.Builder {
    val builder = Builder(brand, lastFourDigits, expirationMonth, expirationYear)

    if (cardholderName != null) {
      builder.cardholderName(cardholderName)
    }

    if (id != null) {
      builder.id(id)
    }

    return builder
  }

  /**
   * The four constructor arguments are required. cardholderName and id start as null, and their
   * setters take only non-null values, so once set they cannot be cleared.
   */
  class Builder(
    internal var brand: Brand,
    internal var lastFourDigits: String,
    internal var expirationMonth: Int,
    internal var expirationYear: Int
  ){
    internal var cardholderName: String? = null
    internal var id: String? = null

    fun brand(brand: Brand): Builder {
      this.brand = brand
      return this
    }

    fun last4Digits(last4Digits: String): Builder {
      this.lastFourDigits = last4Digits
      return this
    }

    fun cardholderName(name: String): Builder {
      this.cardholderName = name
      return this
    }

    fun id(id: String): Builder {
      this.id = id
      return this
    }

    fun expirationMonth(month: Int): Builder {
      this.expirationMonth = month
      return this
    }

    fun expirationYear(year: Int): Builder {
      this.expirationYear = year
      return this
    }

    fun build(): Card {
      return Card(this)
    }
  }

  enum class Brand {
    OTHER_BRAND,
    VISA,
    MASTERCARD,
    AMERICAN_EXPRESS,
    DISCOVER,
    DISCOVER_DINERS,
    JCB,
    CHINA_UNIONPAY,
    SQUARE_GIFT_CARD
  }

}
