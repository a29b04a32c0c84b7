/*
 * Completes a pending connection when a Connected connection state arrives during
 * WaitingForConnection. It logs success for the reader and moves to Connected, reusing the same
 * state machine and state worker. It also emits a Connected status that carries the comms version
 * and a backend workflow built for that state machine.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.ConnectionState
import com.squareup.workflow1.WorkflowAction

internal class ConnectedUpdate(
  private val connector: BleConnector,
  private val connectionState: ConnectionState,
) : (WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater, State.HasConnection.WaitingForConnection) -> Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater,
    currentState: State.HasConnection.WaitingForConnection,
  ) {
    connector.cardreadersEventLogger.logBleConnectionSuccess(connector.cardreaderIdentifier)
    updater.state = State.HasConnection.Connected(
      currentState.stateMachine,
      currentState.stateWorker
    )
    updater.setOutput(
      CardreaderConnectionStatus.Connected(
        commsVersion = (connectionState as ConnectionState.Connected).commsVersion,
        backendWorkflow = connector.bleBackendWorkflowFactoryFactory.create(
          currentState.stateMachine,
          connectionState.commsVersion.asList()
        )
      )
    )
  }
}
