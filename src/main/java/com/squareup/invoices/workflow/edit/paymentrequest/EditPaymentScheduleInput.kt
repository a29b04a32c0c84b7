package com.squareup.invoices.workflow.edit.paymentrequest

import com.squareup.protos.client.invoice.InvoiceReminderConfig
import com.squareup.protos.client.invoice.PaymentRequest
import com.squareup.protos.common.Money
import com.squareup.util.Optional
import shadow.com.squareup.protos.common.time.YearMonthDay

/**
 * The input for editing a payment schedule.
 */
data class EditPaymentScheduleInput(
  /** Whether this is a new invoice or an existing one. */
  val isNew: Boolean,

  /** The total amount the invoice is for. */
  val invoiceAmount: Money,

  /** Formats payment request dates. */
  val dateFormatter: EditPaymentScheduleDateFormatter,

  /** The date the invoice was first sent to the customer, if it has been sent. */
  val firstSentAt: Optional<YearMonthDay>,

  /** The payment requests the invoice comprises of. */
  val paymentRequests: List<PaymentRequest>,

  /** Default reminder configs. */
  val defaultConfigs: List<InvoiceReminderConfig>,

  /** Whether the current customer is missing an email address. */
  val customerEmailMissing: Boolean
)
