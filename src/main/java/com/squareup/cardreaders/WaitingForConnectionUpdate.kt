/*
 * Starts waiting for a reader connection. It builds a WaitingForConnection state around the given
 * state machine, with a connection-state worker and a logging worker that both read its events. It
 * then emits a Searching status.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.StateMachineV2
import com.squareup.workflow1.WorkflowAction

internal class WaitingForConnectionUpdate(
  private val stateMachine: StateMachineV2,
  private val wasDisconnected: Boolean,
  private val connector: BleConnector,
) : (WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) -> Unit {

  override fun invoke(updater: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) {
    updater.state =
      State.HasConnection.WaitingForConnection(
        stateMachine = stateMachine,
        stateWorker = ConnectionStateWorker(stateMachine.events),
        loggingStateWorker = LoggingStateWorker(stateMachine.events),
        sideChannelScannerWorker = if (wasDisconnected) {
          BleSideChannelScannerWorker(connector.bleCardreaderScanner)
        } else {
          null
        }
      )
    updater.setOutput(CardreaderConnectionStatus.Disconnected.Searching())
  }
}
