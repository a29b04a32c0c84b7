/*
 * Streams R12State values from ConnectionEvents.loggingState, buffering the Rx source before
 * turning it into a Flow. doesSameWorkAs compares by identity, so rendering a newly built instance
 * cancels the running one and restarts the stream.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.ConnectionEvents
import com.squareup.cardreader.ble.R12State
import com.squareup.workflow1.Worker
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

internal class LoggingStateWorker(private val events: ConnectionEvents) : Worker<R12State> {
  override fun run(): Flow<R12State> = events.loggingState
    .toFlowable(BackpressureStrategy.BUFFER)
    .asFlow()

  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
    return otherWorker === this
  }
}
