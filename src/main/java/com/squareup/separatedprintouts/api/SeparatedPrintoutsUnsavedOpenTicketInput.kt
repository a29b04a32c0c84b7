/*
 * Launch parameters for an order that ends in an unsaved open ticket; the forUnsavedOpenTicket
 * factory builds it.
 */
package com.squareup.separatedprintouts.api

import com.squareup.checkout.CartItem
import com.squareup.payment.OrderSnapshot
import com.squareup.tickets.OpenTicket

data class SeparatedPrintoutsUnsavedOpenTicketInput(
  val openTicketOrderSnapshot: OrderSnapshot,
  val transactionOrderName: String,
  val openTicket: OpenTicket,
  val voidedItems: List<CartItem>,
  override val transactionUniqueKey: String
) : SeparatedPrintoutsInput() {
  /**
   * Fixed at false for every instance, and no constructor argument can change it.
   */
  override val buyerRequestedPaperReceipt: Boolean = false
}
