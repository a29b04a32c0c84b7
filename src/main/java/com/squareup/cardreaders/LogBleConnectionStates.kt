/*
 * Launches a collector in the given scope that logs each change of the BLE logging state as a pair
 * of old and new states.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.ConnectionEvents
import com.squareup.cardreader.ble.R12State
import io.reactivex.BackpressureStrategy
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.reactive.asFlow

/**
 * Logs upstream [ConnectionEvents.loggingState].
 */
internal suspend fun CoroutineScope.logBleConnectionStates(
  events: ConnectionEvents,
  connector: BleConnector,
  id: CardreaderConnectionId
) {
  // Rx scan emits the first state as-is, without calling the accumulator. So only changes are
  // logged: the sequence A, B, C logs A to B, then B to C.
  events.loggingState.scan(BiFunction<R12State, R12State, R12State> { oldState, newState ->
    connector.cardreadersEventLogger.logBleConnectionStateChange(id, oldState, newState)
    // The returned state becomes oldState for the next call.
    newState
  }).toFlowable(BackpressureStrategy.BUFFER).asFlow()
    .launchIn(this)
}
