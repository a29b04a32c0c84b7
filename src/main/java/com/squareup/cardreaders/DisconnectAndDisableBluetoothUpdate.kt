/*
 * Tears down a connection in two steps. It first tells the state machine to disconnect, then
 * replaces the state with the current connection's bluetooth-disabled variant. It sets no output.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.StateMachineV2
import com.squareup.workflow1.WorkflowAction

internal class DisconnectAndDisableBluetoothUpdate(
  private val stateMachine: StateMachineV2,
) : (WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater, State.HasConnection) -> Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater,
    currentState: State.HasConnection,
  ) {
    stateMachine.disconnect()
    updater.state = currentState.withBluetoothDisabled()
  }
}
