/*
 * Exposes the reader's Rx connection-state stream as a workflow `Worker` flow, buffering emissions
 * rather than dropping them.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.ConnectionEvents
import com.squareup.cardreader.ble.ConnectionState
import com.squareup.workflow1.Worker
import io.reactivex.BackpressureStrategy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

internal class ConnectionStateWorker(private val events: ConnectionEvents) :
  Worker<ConnectionState> {
  override fun run(): Flow<ConnectionState> {
    return events.connectionState.toFlowable(BackpressureStrategy.BUFFER).asFlow()
  }

  /**
   * Compares by identity, so a new worker instance counts as different work and restarts the
   * subscription.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
    return otherWorker === this
  }
}
