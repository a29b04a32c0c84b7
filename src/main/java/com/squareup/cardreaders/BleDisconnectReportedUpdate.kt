/*
 * Handles a reported BLE disconnect on a live connection. It logs the disconnect with
 * errorBeforeConnection false and emits an Idle status whose error wraps the Disconnected state
 * together with the connection's bluetoothWasDisabled flag. It then sends the workflow back to
 * CheckingBluetoothState, marked as disconnected.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.ConnectionState
import com.squareup.workflow1.WorkflowAction

internal class BleDisconnectReportedUpdate(
  private val connector: BleConnector,
  private val connectionState: ConnectionState,
) : (WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater, State.HasConnection) -> Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater,
    currentState: State.HasConnection,
  ) {
    connector.cardreadersEventLogger.logBleDisconnected(
      updater.props.cardreaderConnectionId,
      connectionState as ConnectionState.Disconnected,
      errorBeforeConnection = false
    )
    updater.setOutput(
      CardreaderConnectionStatus.Disconnected.Idle(
        CardreaderConnectionError(
          BleError(
            connectionState as ConnectionState.Disconnected,
            currentState.bluetoothWasDisabled,
          )
        )
      )
    )
    updater.state = State.CheckingBluetoothState(false, wasDisconnected = true)
  }
}
