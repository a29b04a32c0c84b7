/*
 * Implements VoidController with no effect: voidTransactionTicket has an empty body, and
 * voidTicket always returns null instead of an IdPair.
 */
package com.squareup.compvoidcontroller

import com.squareup.payment.OrderSnapshot
import com.squareup.protos.client.Employee
import com.squareup.protos.client.IdPair
import com.squareup.tickets.OpenTicket
import javax.inject.Inject

class NoopVoidController @Inject constructor() : VoidController {

  override fun voidTransactionTicket(
    voidReason: String,
    employee: Employee?
  ) {
  }

  override fun voidTicket(
    openTicket: OpenTicket,
    voidReason: String,
    baseOrder: OrderSnapshot,
    employee: Employee?
  ): IdPair? {
    return null
  }
}
