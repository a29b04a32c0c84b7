package com.squareup.opentickets

/**
 * Starts and stops the periodic sync that sweeps open tickets to the server.
 */
interface TicketsSweeperManager {
  fun schedulePeriodicSync()

  fun stopSyncing()
}
