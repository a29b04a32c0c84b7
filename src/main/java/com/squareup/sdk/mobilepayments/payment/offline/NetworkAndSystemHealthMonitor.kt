/*
 * Reports connectivity as one of four states. The default isConnectedRightNow is true only for
 * CONNECTED.
 */
package com.squareup.sdk.mobilepayments.payment.offline

internal interface NetworkAndSystemHealthMonitor {

  enum class ConnectivityState {
    CONNECTED,
    NOT_CONNECTED,
    NETWORK_OUTAGE,
    SERVER_OUTAGE,
  }

  fun currentPaymentConnectivityState(): ConnectivityState

  /**
   * Network and server outages both count as not connected here.
   */
  fun isConnectedRightNow(): Boolean {
    return currentPaymentConnectivityState() == ConnectivityState.CONNECTED
  }

  suspend fun currentQueuebertConnectivityState(): ConnectivityState

  fun forcePaymentConnectivityCheck(error: OutageObserver.ErrorType?)

  fun observedOnlineSuccess()
}
