/*
 * Runs the given update only while the workflow is in WaitingForTamperData and passes it that
 * typed state. Any other state skips update and is reported to the receiver's defaultOnFailedCast
 * with the name and the expected class.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

internal class TamperDataSafeAction(
  private val name: String,
  private val update: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater.(LcrInitState.WaitingForTamperData) -> Unit,
  private val receiver: Any
) : (WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater) -> Unit {
  /**
   * The fallback casts receiver to StatefulWorkflow, so passing any other object makes a
   * mismatched state throw.
   */
  override fun invoke(updater: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater) {
    // Applies update only when the current state has the expected type.
    val currentState = updater.state as? LcrInitState.WaitingForTamperData
        ?: return (receiver as StatefulWorkflow<*, LcrInitState, *, *>).defaultOnFailedCast(
            name, LcrInitState.WaitingForTamperData::class, updater.state)
    // updater becomes update's extension receiver, and currentState is its single argument.
    update.invoke(updater, currentState)
  }
}
