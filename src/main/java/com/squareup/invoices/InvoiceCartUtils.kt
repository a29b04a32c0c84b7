/*
 * Reports a cart as empty when it, its line items or its itemizations are missing, or when there
 * are none.
 */
@file:JvmName("InvoiceCartUtils")

package com.squareup.invoices

import com.squareup.protos.client.bills.Cart

fun Cart?.isEmpty(): Boolean {
  return this == null || line_items == null || line_items.itemization == null || line_items.itemization.isEmpty()
}
