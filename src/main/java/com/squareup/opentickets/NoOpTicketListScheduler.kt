/*
 * Meets the ticket-list scheduler contract, scope callbacks included, with bodies that return
 * Unit, so no sync runs and added listeners are dropped.
 */
package com.squareup.opentickets

import com.squareup.ui.ticket.TicketsListSchedulerListener

import shadow.mortar.MortarScope

object NoOpTicketListScheduler : TicketsListScheduler {
  override fun syncOnce() = Unit

  override fun startPeriodicSync() = Unit

  override fun stopAllSyncing() = Unit

  override fun stopSyncing(
    ticketLoaderId: String
  ) = Unit

  override fun addCallback(ticketLoaderId: String, listener: TicketsListSchedulerListener) = Unit

  override fun onEnterScope(scope: MortarScope) = Unit

  override fun onExitScope() = Unit

}
