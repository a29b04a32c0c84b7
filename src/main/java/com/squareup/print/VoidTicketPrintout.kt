/*
 * Printout data for items voided from an open ticket, with order snapshot and display name.
 */
package com.squareup.print

import com.squareup.checkout.CartItem
import com.squareup.payment.OrderSnapshot
import com.squareup.tickets.OpenTicket

data class VoidTicketPrintout(
  val orderSnapshot: OrderSnapshot,
  val orderDisplayName: String,
  val openTicket: OpenTicket,
  val voidedItems: List<CartItem>
) : Printout() {
  /**
   * Fixed, not passed in by the caller.
   */
  override val type = PrintoutType.VOID_TICKET
}
