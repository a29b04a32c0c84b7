package com.squareup.sdk.reader2.payment

import java.util.Date

/**
 * Information about a processing fee charged for a request.
 */
class PaymentProcessingFee(
  /**
   * The date time when the fee was created
   */
  val effectiveAt: Date,

  /**
   * The type of fee.
   */
  val type: Type,

  /**
   * The amount of money collected as a fee.
   */
  val amountMoney: Money
) {
  /**
   * The type of [PaymentProcessingFee].
   */
  enum class Type {
    /**
     * The original fee charged for a transaction.
     */
    INITIAL,

    /**
     * An adjustment that reflects the actual fee collected.
     */
    ADJUSTMENT;
  }

  /**
   * Value equality over the date, the type and the amount; effectiveAt is a mutable Date, so
   * changing it after insertion into a hashed collection breaks lookups.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as PaymentProcessingFee

    if (effectiveAt != other.effectiveAt) return false
    if (type != other.type) return false
    if (amountMoney != other.amountMoney) return false

    return true
  }

  /**
   * Same 31-multiplier fold as the other value classes; every field is non-null, so no null
   * handling is needed.
   */
  override fun hashCode(): Int {
    var result = effectiveAt.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + amountMoney.hashCode()
    return result
  }

  override fun toString(): String {
    return "PaymentProcessingFee(effectiveAt=$effectiveAt, type=$type, amountMoney=$amountMoney)"
  }
}
