/*
 * Forwards each new connection straight to the wrapped callback and reports no retries, so it
 * records neither connection times nor counts.
 */
package com.squareup.comms.net.socket

import com.squareup.comms.net.Connection
import com.squareup.comms.net.ConnectionFactory
import com.squareup.comms.net.Device

/**
 * The no op reconnection request retry tracker.
 */
internal class NoOpReconnectionRequestRetryTracker(
  private val wrappedCallback: ConnectionFactory.Callback,
) : ReconnectionRequestRetryTracker {

  override fun onNewConnection(
    connection: Connection,
    device: Device,
  ) {
    wrappedCallback.onNewConnection(
      connection = connection,
      device = device,
    )
  }

  /**
   * Returns 0 whatever the timing of calls, because no connection time is ever stored.
   */
  override fun retryCount(): Int {
    return 0
  }
}
