package com.squareup.cardreaders

import com.squareup.cardreader.ble.ConnectionState
import com.squareup.workflow1.WorkflowAction

/**
 * Logs that the reader is connecting over BLE, along with whether it is an autoconnect.
 */
internal class LogBleConnecting(
  private val connector: BleConnector,
  private val connectionState: ConnectionState
) : (WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) -> Unit {

  /**
   * @param action not used; this workflowaction is used only for side effects.
   */
  override fun invoke(action: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) {
    // The cast is unchecked, so the constructor must only be given a ConnectionState.Connecting;
    // any other state throws ClassCastException here, before anything is logged.
    connector.cardreadersEventLogger.logBleConnecting(
      connector.cardreaderIdentifier,
      (connectionState as ConnectionState.Connecting).autoconnect
    )
  }
}
