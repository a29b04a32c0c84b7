/*
 * Emits a plain Idle status with no error and leaves the workflow state untouched. As an object,
 * it holds no state.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction

internal object IdleOutputUpdate :
  (WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) {
    updater.setOutput(CardreaderConnectionStatus.Disconnected.Idle())
  }
}
