/*
 * Printout data: an order snapshot and display name, with caller-chosen type.
 */
package com.squareup.print

import com.squareup.payment.OrderSnapshot

data class TicketStubPrintout(
  override val type: PrintoutType,
  val orderSnapshot: OrderSnapshot,
  val orderDisplayName: String
) : Printout()
