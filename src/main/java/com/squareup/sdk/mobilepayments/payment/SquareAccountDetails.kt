package com.squareup.sdk.mobilepayments.payment

import com.squareup.sdk.mobilepayments.core.ErrorDetails

/**
 * Contains details about a Square Account found on the payment card.
 *
 * @property paymentSourceToken A token generated with the square account details stored on the
 *     card presented. Use this token to charge the linked square account on Square servers.
 * @property errors Any errors encountered while reading the square account details. Typically
 *     these happen when the card's contents cannot be processed or is missing data.
 */
class SquareAccountDetails(
  val paymentSourceToken: String,
  val errors: List<ErrorDetails>?
) {

  /**
   * Copies the builder's current token and errors, so later changes to the builder do not affect
   * an instance already built.
   */
  private constructor(builder: Builder) : this(builder.paymentSourceToken, builder.errors)

  /** A mutable builder for [SquareAccountDetails] instances.  */
  class Builder(
    internal var paymentSourceToken: String,
    internal var errors: List<ErrorDetails>?
  ) {

    /**
     * Build the [SquareAccountDetails] instance.
     */
    fun build(): SquareAccountDetails {
      return SquareAccountDetails(this)
    }
  }

  /**
   * Value equality over both properties. A null errors list equals only another null, not an empty
   * list.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Compares exact runtime classes, so a subclass instance never equals this one even with the
    // same fields.
    if (javaClass != other?.javaClass) return false

    other as SquareAccountDetails

    if (paymentSourceToken != other.paymentSourceToken) return false
    if (errors != other.errors) return false

    return true
  }

  override fun hashCode(): Int {
    var result = paymentSourceToken.hashCode()
    // Null errors hash as 0, keeping hashCode consistent with equals.
    result = 31 * result + (errors?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "SquareAccountDetails(paymentSourceToken='$paymentSourceToken', errors=$errors)"
}
