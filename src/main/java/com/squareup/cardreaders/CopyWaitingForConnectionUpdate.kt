/*
 * Marks a pending connection as waiting for a bond by copying the WaitingForConnection state with
 * waitingForBond true. In any other state it writes back the same state, so nothing changes.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction

internal object CopyWaitingForConnectionUpdate :
  (WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) {
    updater.state = updater.state.let { currentState ->
      if (currentState !is State.HasConnection.WaitingForConnection) {
        currentState
      } else {
        currentState.copy(waitingForBond = true)
      }
    }
  }
}
