/*
 * Implements the sweeper manager with empty periodic-sync scheduling and stopping.
 */
package com.squareup.opentickets

object NoOpTicketSweeperManager : TicketsSweeperManager {
  override fun schedulePeriodicSync() = Unit

  override fun stopSyncing() = Unit
}
