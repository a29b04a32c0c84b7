/*
 * Defines outage tracking: reportError takes an ErrorType whose connectivity names the outage
 * state, clearAnyOutage records why it ended, and currentStatus returns the ConnectivityState.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState

internal interface OutageObserver {

  fun reportError(error: ErrorType)
  fun clearAnyOutage(reason: ClearReason)
  fun currentStatus(): ConnectivityState

  enum class ClearReason {
    ONLINE_SUCCESS,
    HEALTH_CHECK,
    NOTIFICATION
  }

  enum class ErrorType(val connectivity: ConnectivityState) {
    SERVER_ERROR(ConnectivityState.SERVER_OUTAGE),
    NETWORK_ERROR(ConnectivityState.NETWORK_OUTAGE)
  }
}
