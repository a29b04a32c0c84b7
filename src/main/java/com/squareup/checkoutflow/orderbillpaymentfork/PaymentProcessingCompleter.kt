package com.squareup.checkoutflow.orderbillpaymentfork

/**
 * Provide implementation to complete the processing of the payment after the transaction
 * has been created.
 */
interface PaymentProcessingCompleter {

  /**
   * Completes a situation in between processing and completed payment state
   */
  fun completePayment(successful: Boolean)
}
