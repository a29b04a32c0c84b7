/*
 * Bundles a payment request's type with the invoice's total amount and its first-sent date.
 */
package com.squareup.invoices.workflow.edit.paymentrequest

import com.squareup.protos.common.Money
import shadow.com.squareup.protos.common.time.YearMonthDay

data class EditPaymentRequestInfo(
  val paymentRequestType: PaymentRequestType,
  val invoiceAmount: Money,
  val invoiceFirstSentDate: YearMonthDay
)
