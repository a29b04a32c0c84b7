@file:JvmName("ConnectivityMonitorKt")

package com.squareup.connectivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/**
 * Returns true iff the device was connected to the internet at the time of the call.
 */
fun ConnectivityMonitor.isConnectedRightNow(): Boolean {
  // Reads the cached value only, so it is as fresh as the monitor's last update.
  return internetState().value == InternetState.CONNECTED
}

/**
 * Emits [InternetState.CONNECTED] for every reconnection.
 *
 * This doesn't do a first-read on the connection status, it only notifies you of reconnections
 * from that point on. Separate code should handle the first connection.
 */
fun ConnectivityMonitor.reconnections(): Flow<InternetState> {
  // A StateFlow replays its current value to each new collector; dropping one leaves only later
  // changes.
  return internetState()
      .drop(1) // skip the current state
      .filter { it == InternetState.CONNECTED }
}
