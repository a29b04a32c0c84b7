/*
 * Supplies the cart name shown to the buyer and decides whether to show it. The text falls back to
 * the default order name when there is no display name. It is shown only when kitchen printing
 * stations are enabled and the cart either can no longer be named or already has a ticket.
 */
package com.squareup.ui.buyer

import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.payment.Transaction
import com.squareup.print.PrinterStations

import javax.inject.Inject

@SingleIn(ActivityScope::class)
class DisplayNameProvider @Inject constructor(
  private val transaction: Transaction,
  private val printerStations: PrinterStations,
) {
  fun getDisplayNameText(): String {
    return transaction.displayName ?: transaction.defaultOrderName
  }

  fun shouldShowDisplayName(): Boolean {
    return printerStations.hasEnabledKitchenPrintingStations() &&
      (!transaction.canStillNameCart() || transaction.hasTicket())
  }
}
