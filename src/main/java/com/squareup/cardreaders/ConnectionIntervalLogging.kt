/*
 * Starts a coroutine that turns the RxJava connection interval stream into a Kotlin flow and
 * passes each update to a ConnectionIntervalCollector for the given connector.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.ConnectionEvents
import io.reactivex.BackpressureStrategy.BUFFER
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow

/** Collects the reader's connection interval updates on a new coroutine. */
internal fun CoroutineScope.logConnectionIntervals(
  connectionEvents: ConnectionEvents,
  bleConnector: BleConnector
) = launch {
  // BUFFER keeps every interval update instead of dropping any under backpressure.
  connectionEvents.connectionInterval.toFlowable(BUFFER).asFlow().collect(
      ConnectionIntervalCollector(
      connector = bleConnector
    )
  )
}
