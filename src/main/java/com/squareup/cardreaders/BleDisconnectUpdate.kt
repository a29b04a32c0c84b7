/*
 * Handles a BLE disconnect on a connection and logs it with errorBeforeConnection true. It emits
 * an Idle status whose BleError wraps the Disconnected state and bluetoothWasDisabled, then
 * returns the workflow to CheckingBluetoothState with wasDisconnected true. Apart from that
 * logging flag, it matches the reported-disconnect update.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.ConnectionState
import com.squareup.workflow1.WorkflowAction

internal class BleDisconnectUpdate(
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
      errorBeforeConnection = true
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
