package com.squareup.invoices

import com.squareup.protos.client.invoice.Invoice
import com.squareup.protos.client.invoice.InvoiceDisplayDetails
import com.squareup.protos.client.invoice.PaymentRequest
import com.squareup.protos.common.Money
import com.squareup.util.Clock
import javax.inject.Inject
import shadow.com.squareup.protos.common.time.YearMonthDay

/**
 * Contains a PaymentRequest, the amount requested by the PaymentRequest, due date, and state.
 *
 * Provides a [Factory] for generating a list of PaymentRequestReadOnlyInfos from an invoice. The
 * amount and due date are derived from the invoice's total, its first sent date and the sorted
 * payment requests, and are not stored on the PaymentRequest itself.
 */
class PaymentRequestReadOnlyInfo(
  val paymentRequest: PaymentRequest,
  private val paymentRequestState: InvoiceDisplayDetails.PaymentRequestState,
  val requestedAmount: Money,
  val dueDate: YearMonthDay
) {
  /**
   * Read from the state rather than stored, so it reflects whatever the display details reported.
   */
  val completedAmount: Money
    get() = paymentRequestState.total_completed_amount

  /**
   * Handles the work of converting from InvoiceDisplayDetails to
   * a list of PaymentRequestReadOnlyInfos
   */
  class Factory @Inject constructor(
    private val clock: Clock
  ) {
    fun fromInvoiceDisplayDetails(invoiceDisplayDetails: InvoiceDisplayDetails): List<PaymentRequestReadOnlyInfo> {
      val invoice: Invoice = invoiceDisplayDetails.invoice
      val totalWithoutTip = invoice.totalWithoutTip
      val firstSentDate = getFirstSentDate(invoiceDisplayDetails, invoice.scheduled_at, clock)
      val paymentRequests = invoice
          .payment_request
      // Amounts and due dates depend on request order, so requests are sorted before amounts are
      // assigned.
      val sorted = sortedPaymentRequests(paymentRequests)
      // A null result means the amounts could not be split across the requests; this throws
      // instead of returning a partial list.
      val paymentRequestsWithAmounts = sorted.calculateAmounts(totalWithoutTip)
          ?: error("Cannot compute payment request amounts.")

      val result = mutableListOf<PaymentRequestReadOnlyInfo>()
      for ((request, amount) in paymentRequestsWithAmounts) {
        // Each request must have a matching state in the display details, or the whole conversion
        // throws.
        val state = request.findPaymentRequestState(invoiceDisplayDetails.payment_request_state)
            ?: error("Could not find payment request state for payment request.")
        // Due dates are derived from the first sent date, which is computed with the injected
        // clock and the invoice's scheduled date.
        val dueDate = request.calculateDueDate(firstSentDate)
        result.add(PaymentRequestReadOnlyInfo(request, state, amount, dueDate))
      }
      return result
    }
  }
}
