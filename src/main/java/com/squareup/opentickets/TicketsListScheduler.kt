package com.squareup.opentickets

import com.squareup.ui.ticket.TicketsListSchedulerListener

import shadow.mortar.Scoped

/** Poll for updated tickets list version on a regular interval. */
interface TicketsListScheduler : Scoped {
  /** Run sync right now */
  fun syncOnce()

  /** Notify [listener] on every sync for the duration of the ticket list scope. */
  fun addCallback(
    ticketLoaderId: String,
    listener: TicketsListSchedulerListener
  )

  /**
   * Stops sync notifications for one loader; other loaders keep their callbacks.
   */
  fun stopSyncing(ticketLoaderId: String)

  /**
   * Starts polling on the regular interval until stopAllSyncing is called.
   */
  fun startPeriodicSync()

  fun stopAllSyncing()
}
