package com.squareup.connectivity.check

/**
 * Checks whether our servers answer, beyond what the OS reports about the network.
 */
interface ConnectivityCheck {
  /** True when the status endpoint was reached (any answer below 500); false on a network error. */
  fun checkStatusEndpoint(): Boolean
}
