/*
 * Emits a Connecting status before any hardware revision is known, with the ID null, and leaves
 * the workflow state unchanged.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction

internal object ConnectingOutputUpdate :
  (WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) {
    updater.setOutput(CardreaderConnectionStatus.Disconnected.Connecting(hardwareRevisionId = null))
  }
}
