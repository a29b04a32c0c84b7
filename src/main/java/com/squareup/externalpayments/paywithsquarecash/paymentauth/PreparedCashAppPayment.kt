package com.squareup.externalpayments.paywithsquarecash.paymentauth

import com.squareup.protos.common.Money

/**
 * Information about a cash app payment that is ready to be authorized.
 */
interface PreparedCashAppPayment {
  /**
   * The cash tag associated with the payment.
   */
  val cashTag: String

  /**
   * The amount we're going to deduct from the user.
   */
  val amount: Money

  /**
   * The auto gratuity amount of the payment.
   */
  val autoGratuityAmount: Money
}
