/*
 * Implements CompController with no effect: compTransactionTicket has an empty body, and
 * compTicket always returns null.
 */
package com.squareup.compvoidcontroller

import com.squareup.payment.OrderSnapshot
import com.squareup.protos.client.Employee
import com.squareup.protos.client.IdPair
import com.squareup.shared.catalog.models.CatalogDiscount
import com.squareup.tickets.OpenTicket
import javax.inject.Inject

class NoopCompController @Inject constructor() : CompController {

  override fun compTransactionTicket(
    compDiscount: CatalogDiscount,
    employee: Employee?
  ) {
  }

  override fun compTicket(
    openTicket: OpenTicket,
    compDiscount: CatalogDiscount,
    baseOrder: OrderSnapshot,
    employee: Employee?
  ): IdPair? {
    // Callers get no IdPair from this binding, so they must take the null branch of the nullable
    // result.
    return null
  }
}
