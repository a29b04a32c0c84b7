/*
 * Declares two comp operations, each taking a nullable employee. One comps the transaction ticket
 * and returns nothing; the other comps an open ticket against a base order and returns a nullable
 * IdPair.
 */
package com.squareup.compvoidcontroller

import com.squareup.payment.OrderSnapshot
import com.squareup.protos.client.Employee
import com.squareup.protos.client.IdPair
import com.squareup.shared.catalog.models.CatalogDiscount
import com.squareup.tickets.OpenTicket

/**
 * Applies comp discounts to tickets.
 */
interface CompController {
  fun compTransactionTicket(
    compDiscount: CatalogDiscount,
    employee: Employee?
  )

  fun compTicket(
    openTicket: OpenTicket,
    compDiscount: CatalogDiscount,
    baseOrder: OrderSnapshot,
    employee: Employee?
  ): IdPair?
}
