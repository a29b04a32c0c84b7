/*
 * Supplies a NoOpReconnectionRequestRetryTracker wrapping the given callback; every create call
 * builds a new instance that only forwards connections.
 */
package com.squareup.comms.net.socket

import com.squareup.comms.net.ConnectionFactory

/**
 * A NoOp retry tracker factory.
 */
internal object NoOpReconnectionRequestRetryTrackerFactory : ReconnectionRequestRetryTrackerFactory {
  override fun create(callback: ConnectionFactory.Callback): ReconnectionRequestRetryTracker {
    return NoOpReconnectionRequestRetryTracker(callback)
  }
}
