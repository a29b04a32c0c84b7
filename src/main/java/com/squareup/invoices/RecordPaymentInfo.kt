package com.squareup.invoices

import com.squareup.protos.common.Money

/**
 * The parameters needed to record a payment on an invoice.
 */
data class RecordPaymentInfo(
  val paymentMethod: InvoiceRecordPaymentTenderType,
  val amount: Money,
  val note: String,
  val sendReceipt: Boolean,
  val invoiceToken: String,
  val invoiceVersion: String
)
