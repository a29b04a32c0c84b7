/*
 * Exposes internet reachability and connection type as state flows.
 */
package com.squareup.connectivity

import kotlinx.coroutines.flow.StateFlow

interface ConnectivityMonitor {
  fun internetState(): StateFlow<InternetState>

  fun internetConnection(): StateFlow<InternetConnectionType>
}
