/*
 * Cleans up after a payment attempt. The transaction is reset only when the payment succeeded, but
 * the buyer locale override is reset in both cases.
 */
package com.squareup.checkoutflow.orderbillpaymentfork

import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.payment.Transaction
import javax.inject.Inject

internal class RealPaymentProcessingCompleter @Inject constructor(
  private val transaction: Transaction,
  private val buyerLocaleOverride: BuyerLocaleOverride
) : PaymentProcessingCompleter {

  override fun completePayment(successful: Boolean) {
    if (successful) {
      transaction.reset()
    }
    buyerLocaleOverride.reset()
  }
}
