/*
 * Runs the given update only while the workflow is in WaitingForFeatureFlags and passes it that
 * typed state. If the state is anything else, update is skipped, and the receiver's
 * defaultOnFailedCast gets the name, the expected class and the actual state.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

internal class RenderFlagsSafeAction(
  private val name: String,
  private val update: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater.(LcrInitState.WaitingForFeatureFlags) -> Unit,
  private val receiver: Any
) : (WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater) -> Unit {
  /**
   * receiver must be a StatefulWorkflow whose state type is LcrInitState, or the cast in the
   * fallback branch throws.
   */
  override fun invoke(updater: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater) {
    // Applies update only when the current state has the expected type.
    val currentState = updater.state as? LcrInitState.WaitingForFeatureFlags
        ?: return (receiver as StatefulWorkflow<*, LcrInitState, *, *>).defaultOnFailedCast(
            name, LcrInitState.WaitingForFeatureFlags::class, updater.state)
    // update is an extension on Updater, so updater goes first as its receiver and the narrowed
    // state goes second.
    update.invoke(updater, currentState)
  }
}
