/*
 * A lifecycle worker that does nothing while running. When the worker is stopped, it logs the stop
 * and then disconnects the state machine.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.StateMachineV2
import com.squareup.workflow1.LifecycleWorker
import logcat.LogPriority
import logcat.logcat

class DisconnectOnStopWorker internal constructor(
  private val stateMachine: StateMachineV2,
) : LifecycleWorker() {

  override fun onStopped() {
    logcat("BleConnector", LogPriority.INFO) { "onCancelled" }
    stateMachine.disconnect()
  }
}
