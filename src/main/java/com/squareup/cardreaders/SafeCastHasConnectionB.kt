/*
 * Runs the wrapped update only when the current state is a State.HasConnection, passing it the
 * cast state. For any other state, the update is skipped and the receiver workflow's
 * defaultOnFailedCast gets the action name, the expected class and the actual state.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

/** Runs [update] only when the current state is a [State.HasConnection]. */
class SafeCastHasConnectionB(
  private val name: String,
  private val update: (WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater, State.HasConnection) -> Unit,
  private val receiver: StatefulWorkflow<*, *, *, *>
) : (WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) -> Unit {

  override fun invoke(action: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) {
    val currentState = State.HasConnection::class.safeCast(action.state)
    if (currentState != null) {
      update(action, currentState)
    } else {
      // with(receiver) puts the workflow in scope, so the mismatch is handled by that workflow's
      // defaultOnFailedCast rather than by this class.
      with(receiver) {
        defaultOnFailedCast(
          name, State.HasConnection::class, action.state
        )
      }
    }
  }
}
