package com.squareup.comms.net.socket

import com.squareup.comms.net.ConnectionFactory

/**
 * Represents a factory for creating a [ReconnectionRequestRetryTracker].
 */
interface ReconnectionRequestRetryTrackerFactory {

  /**
   * Creates a [ReconnectionRequestRetryTracker] instance.
   *
   * @param callback The [ConnectionFactory.Callback] to be invoked when a new connection is established.
   *
   * @return [ReconnectionRequestRetryTracker]
   */
  fun create(callback: ConnectionFactory.Callback): ReconnectionRequestRetryTracker
}
