/*
 * Holds the result of a card payment: its status, the Card, the entry method, and optional
 * authorization and EMV application strings. Instances come only from Builder.build, which copies
 * the builder's current values, so one builder can produce several different objects. equals and
 * hashCode cover all six fields, and two nulls count as equal.
 */
package com.squareup.sdk.reader2.payment

class CardPaymentDetails private constructor(
  val status: Status,
  val card: Card,
  val entryMethod: EntryMethod,
  val authorizationCode: String?,
  val emvApplicationId: String?,
  val emvApplicationName: String?
) {
  /**
   * The arguments follow the primary constructor's order, with card before entryMethod, not the
   * Builder constructor's order, where entryMethod comes before card.
   */
  private constructor(builder: Builder) : this(builder.status, builder.card, builder.entryMethod,
      builder.authorizationCode, builder.emvApplicationId, builder.emvApplicationName)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as CardPaymentDetails

    if (status != other.status) return false
    if (entryMethod != other.entryMethod) return false
    // Uses Card.equals, so two details holding separately built but field-identical cards are
    // equal.
    if (card != other.card) return false
    if (authorizationCode != other.authorizationCode) return false
    if (emvApplicationId != other.emvApplicationId) return false
    if (emvApplicationName != other.emvApplicationName) return false

    return true
  }

  override fun hashCode(): Int {
    var result = status.hashCode()
    result = 31 * result + entryMethod.hashCode()
    result = 31 * result + card.hashCode()
    result = 31 * result + (authorizationCode?.hashCode() ?: 0)
    result = 31 * result + (emvApplicationId?.hashCode() ?: 0)
    result = 31 * result + (emvApplicationName?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "CardPaymentDetails(status=$status, entryMethod=$entryMethod, card=$card, " +
        "authorizationCode=$authorizationCode, emvApplicationId=$emvApplicationId, " +
        "emvApplicationName=$emvApplicationName)"
  }

  /**
   * Status, entry method and card are required up front. The three optional strings start as null,
   * and their setters take non-null values, so they can be set but not reset to null.
   */
  class Builder(
    internal var status: Status,
    internal var entryMethod: EntryMethod,
    internal var card: Card
  ) {
    internal var authorizationCode: String? = null
    internal var emvApplicationId: String? = null
    internal var emvApplicationName: String? = null

    fun status(status: Status): Builder {
      this.status = status
      return this
    }

    fun card(card: Card): Builder {
      this.card = card
      return this
    }

    fun entryMethod(entryMethod: EntryMethod): Builder {
      this.entryMethod = entryMethod
      return this
    }

    fun authorizationCode(authorizationCode: String): Builder {
      this.authorizationCode = authorizationCode
      return this
    }

    fun emvApplicationId(applicationId: String): Builder {
      this.emvApplicationId = applicationId
      return this
    }

    fun emvApplicationName(applicationName: String): Builder {
      this.emvApplicationName = applicationName
      return this
    }

    fun build(): CardPaymentDetails {
      return CardPaymentDetails(this)
    }
  }

  enum class Status {
    AUTHORIZED,
    CAPTURED,
    VOIDED,
    FAILED
  }

  enum class EntryMethod {
    KEYED,
    SWIPED,
    EMV,
    CONTACTLESS
  }

}
