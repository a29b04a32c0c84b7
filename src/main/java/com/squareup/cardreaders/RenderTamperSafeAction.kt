/*
 * Runs the given update only while the workflow is in WaitingForTamperStatus and passes it that
 * typed state. In any other state, update is not called, and the name, the expected class and the
 * current state go to the receiver's defaultOnFailedCast.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

internal class RenderTamperSafeAction(
  private val name: String,
  private val update: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater.(LcrInitState.WaitingForTamperStatus) -> Unit,
  private val receiver: Any
) : (WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater) -> Unit {
  /**
   * receiver must be a StatefulWorkflow over LcrInitState, or the fallback cast throws.
   */
  override fun invoke(updater: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater) {
    // Applies update only when the current state has the expected type.
    val currentState = updater.state as? LcrInitState.WaitingForTamperStatus
        ?: return (receiver as StatefulWorkflow<*, LcrInitState, *, *>).defaultOnFailedCast(
            name, LcrInitState.WaitingForTamperStatus::class, updater.state)
    // updater is passed as update's extension receiver, followed by the narrowed state.
    update.invoke(updater, currentState)
  }
}
