/*
 * Runs a state update only while the workflow state is HasConnection. For any other state, it
 * passes the name, the expected class and the actual state to the receiver's defaultOnFailedCast.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

private class HasConnectionUpdate<A>(
  val name: String,
  val update: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus?>.Updater.(State.HasConnection) -> A,
  private val receiver: Any
) : (WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus?>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus?>.Updater) {
    // The safe cast yields null for every other state, and null selects the failure branch.
    val waiting = action.state as? State.HasConnection
    // The receiver must be a StatefulWorkflow over State, or this cast throws.
    if (waiting != null) action.update(waiting)
    else (receiver as StatefulWorkflow<*, State, *, *>).defaultOnFailedCast(
        name,
        State.HasConnection::class,
        action.state
    )
  }
}
