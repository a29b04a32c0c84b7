package com.squareup.comms.net.socket

import com.squareup.comms.net.Connection
import com.squareup.comms.net.ConnectionFactory
import com.squareup.comms.net.Device
import logcat.LogPriority
import logcat.logcat
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

/**
 * A (very) simple [ReconnectionRequestRetryTracker] implementation.
 *
 * A retry count increase is triggered by a connection request that occurs within 5 ms
 * of the last successful connection.
 *
 * If a non-retry request is detected, the retry count is reset back to 0.
 */
internal class CountingReconnectionRequestRetryTracker(
  private val wrappedCallback: ConnectionFactory.Callback,
) : ReconnectionRequestRetryTracker {
  private var lastConnectionSuccess = LAST_CONNECTION_SUCCESS_UNSET
  private var retryCount = 0

  override fun onNewConnection(
    connection: Connection,
    device: Device,
  ) {
    // Only a successful connection moves this timestamp. Later retry requests are measured against
    // it, not against each other.
    lastConnectionSuccess = Instant.now()

    wrappedCallback.onNewConnection(
      connection = connection,
      device = device,
    )
  }

  /**
   * Each call overwrites the stored count, so the result depends on when the call happens as well
   * as on history.
   */
  override fun retryCount(): Int {
    // This sentinel check has to come first. Measuring milliseconds from Instant.MIN would
    // overflow and throw.
    retryCount = when (lastConnectionSuccess == LAST_CONNECTION_SUCCESS_UNSET) {
      true -> {
        logcat(LogPriority.DEBUG) { "First connection request attempt. Not a retry." }

        0
      }

      false -> {
        val now = Instant.now()
        // For example, a success at 100 ms and a request at 103 ms gives 3 < 5, so the count
        // grows. A request at 105 ms gives 5, which is not < 5, so the count resets.
        when (isReconnectRequestWithinUnhealthyInterval(now, lastConnectionSuccess)) {
          true -> {
            logcat(LogPriority.DEBUG) {
              "Connection request occurred within " +
                "$UNHEALTHY_RETRY_CONNECTION_REQUEST_INTERVAL_MS ms. " +
                "Increasing retry count to $retryCount."
            }
            // The count grows by one for each request that lands inside the window. Nothing caps
            // it.
            retryCount + 1
          }

          false -> {
            logcat(LogPriority.DEBUG) {
              "Connection request occurred after " +
                "$UNHEALTHY_RETRY_CONNECTION_REQUEST_INTERVAL_MS ms. " +
                "Resetting retry count"
            }
            0
          }
        }
      }
    }

    return retryCount
  }

  /**
   * For our purposes, a reconnect request occurring within [UNHEALTHY_RETRY_CONNECTION_REQUEST_INTERVAL_MS]
   * of the last successful connection is considered to be an "unhealthy" reconnection request.
   */
  private fun isReconnectRequestWithinUnhealthyInterval(
    reconnectRequest: Instant,
    lastSuccess: Instant,
  ) = ChronoUnit.MILLIS.between(lastSuccess, reconnectRequest) <
    UNHEALTHY_RETRY_CONNECTION_REQUEST_INTERVAL_MS

  private companion object {
    /**
     * Milliseconds, compared against the whole-millisecond gap from ChronoUnit.MILLIS.between.
     */
    const val UNHEALTHY_RETRY_CONNECTION_REQUEST_INTERVAL_MS = 5

    /**
     * Instant.MIN means no connection has succeeded yet.
     */
    val LAST_CONNECTION_SUCCESS_UNSET = Instant.MIN
  }
}
