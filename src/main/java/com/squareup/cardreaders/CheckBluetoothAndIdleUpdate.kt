/*
 * Sends the workflow back to CheckingBluetoothState, passing on the constructor's wasDisconnected
 * flag, and emits a plain Idle status with no error attached.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction

internal class CheckBluetoothAndIdleUpdate(
  private val wasDisconnected: Boolean
) : (WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) {
    updater.state = State.CheckingBluetoothState(false, wasDisconnected = wasDisconnected)
    updater.setOutput(CardreaderConnectionStatus.Disconnected.Idle())
  }
}
