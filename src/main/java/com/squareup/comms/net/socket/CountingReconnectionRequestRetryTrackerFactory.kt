/*
 * Supplies a CountingReconnectionRequestRetryTracker wrapping the given callback, so each create
 * call builds a new tracker with its own count.
 */
package com.squareup.comms.net.socket

import com.squareup.comms.net.ConnectionFactory

/**
 * A counting-based retry tracker factory.
 */
internal object CountingReconnectionRequestRetryTrackerFactory : ReconnectionRequestRetryTrackerFactory {
  override fun create(callback: ConnectionFactory.Callback): ReconnectionRequestRetryTracker {
    return CountingReconnectionRequestRetryTracker(callback)
  }
}
