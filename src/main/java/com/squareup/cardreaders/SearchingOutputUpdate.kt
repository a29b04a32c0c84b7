/*
 * Emits a Searching status and changes nothing else, so the workflow stays in whatever state it
 * was already in.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction

internal object SearchingOutputUpdate :
  (WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) {
    updater.setOutput(CardreaderConnectionStatus.Disconnected.Searching())
  }
}
