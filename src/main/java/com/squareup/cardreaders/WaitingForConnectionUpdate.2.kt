/*
 * Runs a state update only while the workflow state is the WaitingForConnection subtype of
 * HasConnection. For any other state, it passes the name, the expected class and the actual state
 * to the receiver's defaultOnFailedCast.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

private class WaitingForConnectionUpdate<A>(
  val name: String,
  val update: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus?>.Updater.(State.HasConnection.WaitingForConnection) -> A,
  private val receiver: Any
) : (WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus?>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus?>.Updater) {
    // A HasConnection state of any other subtype also fails this cast and takes the failure
    // branch.
    val waiting = action.state as? State.HasConnection.WaitingForConnection
    if (waiting != null) action.update(waiting)
    else (receiver as StatefulWorkflow<*, State, *, *>).defaultOnFailedCast(
        name,
        State.HasConnection.WaitingForConnection::class,
        action.state
    )
  }
}
