package com.squareup.sdk.mobilepayments.payment

/**
 * A cash payment's details: the money the buyer handed over and the change given back.
 */
class CashPaymentDetails(
  val buyerSuppliedMoney: Money,
  val changeBackMoney: Money
) {
  private constructor(builder: Builder) : this(builder.buyerSuppliedMoney, builder.changeBackMoney)

  internal class Builder(
    internal var buyerSuppliedMoney: Money,
    internal var changeBackMoney: Money
  ) {
    fun build() = CashPaymentDetails(this)
  }
}
