/*
 * Launches a coroutine that logs each RSSI value under the connector's reader identifier. It
 * returns the Job so the caller can cancel it.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.ConnectionEvents
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow

/**
 * Logs upstream [ConnectionEvents.rssi].
 */
internal fun CoroutineScope.logRssi(
  events: ConnectionEvents,
  connector: BleConnector
) = launch {
  // BUFFER queues readings rather than dropping them while the collector is logging.
  events.rssi.toFlowable(BackpressureStrategy.BUFFER)
    .asFlow()
    .collect { rssi ->
      connector.cardreadersEventLogger.logRssiReceived(
        connector.cardreaderIdentifier,
        rssi
      )
    }
}
