package com.squareup.invoices.workflow.edit.paymentrequest

import com.squareup.protos.client.invoice.PaymentRequest

/**
 * Formats the due date of a [PaymentRequest], optionally including a label.
 */
interface EditPaymentScheduleDateFormatter {
  /**
   * Declared as an extension, so callers need this formatter in scope to call it on a request.
   */
  fun PaymentRequest.formatDueDate(includeLabel: Boolean): String
}
