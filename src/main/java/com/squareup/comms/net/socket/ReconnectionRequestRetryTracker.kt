package com.squareup.comms.net.socket

import com.squareup.comms.net.ConnectionFactory

/**
 * A [ConnectionFactory.Callback] that also tells how many connection requests in a row were
 * retries, for the reconnect backoff.
 */
interface ReconnectionRequestRetryTracker : ConnectionFactory.Callback {
  fun retryCount(): Int
}
