package com.squareup.checkoutflow

import com.squareup.tenderpayment.TenderPaymentResult

/**
 * The result state emitted from the Checkoutflow.
 */
sealed class CheckoutResult {
  /**
   * @param tenderPaymentResult contains the actual result of the payment flow - whether the payment was a
   * success or a failure
   */
  data class CheckoutCompleted(val tenderPaymentResult: TenderPaymentResult) : CheckoutResult()

  /**
   * This result is a catch-all for events that initialize the checkoutflow but never intend to make
   * a payment.
   */
  object CheckoutEndedUnexpectedly : CheckoutResult()
}
