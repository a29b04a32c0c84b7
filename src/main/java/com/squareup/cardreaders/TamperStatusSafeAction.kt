/*
 * Runs the given update only while the workflow is in WaitingForTamperStatus and passes it that
 * typed state. For any other state, update is not called, and the receiver's defaultOnFailedCast
 * gets the name, the expected class and the current state.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

internal class TamperStatusSafeAction(
  private val name: String,
  private val update: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater.(LcrInitState.WaitingForTamperStatus) -> Unit,
  private val receiver: Any
) : (WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater) -> Unit {
  /**
   * The fallback branch casts receiver to StatefulWorkflow, so it must be one.
   */
  override fun invoke(updater: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater) {
    // Applies update only when the current state has the expected type.
    val currentState = updater.state as? LcrInitState.WaitingForTamperStatus
        ?: return (receiver as StatefulWorkflow<*, LcrInitState, *, *>).defaultOnFailedCast(
            name, LcrInitState.WaitingForTamperStatus::class, updater.state)
    // updater serves as update's extension receiver, and currentState is the argument.
    update.invoke(updater, currentState)
  }
}
