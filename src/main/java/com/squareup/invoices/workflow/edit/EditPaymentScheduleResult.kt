package com.squareup.invoices.workflow.edit

import com.squareup.protos.client.invoice.PaymentRequest

/** Result of editing a payment schedule. */
sealed class EditPaymentScheduleResult {
  /** Editing the schedule was canceled. */
  object Canceled : EditPaymentScheduleResult()

  /** The payment schedule was saved as [paymentRequests]. */
  data class Saved(val paymentRequests: List<PaymentRequest>) : EditPaymentScheduleResult()
}
