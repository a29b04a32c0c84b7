/*
 * Pairs an invoice payment method with an optional instrument token, null by default.
 */
package com.squareup.invoices.workflow.edit

import com.squareup.protos.client.invoice.Invoice

data class DeliveryMethodResult(
  val paymentMethod: Invoice.PaymentMethod,
  val instrumentToken: String? = null,
)
