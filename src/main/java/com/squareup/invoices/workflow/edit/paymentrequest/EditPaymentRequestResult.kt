package com.squareup.invoices.workflow.edit.paymentrequest

import com.squareup.protos.client.invoice.PaymentRequest

/**
 * The result of editing a payment request.
 */
sealed class EditPaymentRequestResult {

  /**
   * The payment request was saved.
   *
   * @param paymentRequest The saved payment request.
   */
  data class Saved(val paymentRequest: PaymentRequest) : EditPaymentRequestResult()

  /**
   * The payment request was removed.
   */
  object Removed : EditPaymentRequestResult()

  /**
   * Editing was cancelled.
   */
  object Cancelled : EditPaymentRequestResult()
}
