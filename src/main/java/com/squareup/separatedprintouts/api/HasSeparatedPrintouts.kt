package com.squareup.separatedprintouts.api

import com.squareup.checkout.CartItem
import com.squareup.payment.OrderSnapshot
import com.squareup.tickets.OpenTicket

/** Facilitates creating separated printouts after a payment. */
interface HasSeparatedPrintouts {
  /**
   * True when there are separated printouts for items that aren't already saved to a previous
   * open ticket.
   */
  fun hasPrintoutsForUnsavedOpenTicket(
    order: OrderSnapshot,
    openTicket: OpenTicket,
    voidedItems: List<CartItem>
  ): Boolean

  /** True if this order has at least one printout without a paper receipt. */
  fun hasPrintoutsWithNoPaperReceipt(): Boolean

  /** True if this order has at least one printout that has a paper receipt. */
  fun hasPrintoutsWithPaperReceipt(): Boolean

  /**
   * Null implementation: every query answers false, so callers treat the order as having no
   * separated printouts and never need to launch the workflow.
   */
  object NeverHasSeparatedPrintouts : HasSeparatedPrintouts {
    /**
     * Returns false without reading the order, ticket or voided items.
     */
    override fun hasPrintoutsForUnsavedOpenTicket(
      order: OrderSnapshot,
      openTicket: OpenTicket,
      voidedItems: List<CartItem>
    ) = false

    override fun hasPrintoutsWithNoPaperReceipt() = false

    override fun hasPrintoutsWithPaperReceipt() = false
  }
}
