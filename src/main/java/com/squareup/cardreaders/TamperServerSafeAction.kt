/*
 * Runs the given update only while the workflow is in WaitingForTamperServer and passes it that
 * typed state. Otherwise update is skipped, and the receiver's defaultOnFailedCast receives the
 * name, the expected class and the actual state.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

internal class TamperServerSafeAction(
  private val name: String,
  private val update: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater.(LcrInitState.WaitingForTamperServer) -> Unit,
  private val receiver: Any
) : (WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater) -> Unit {
  /**
   * receiver has to be a StatefulWorkflow over LcrInitState for the fallback cast to succeed.
   */
  override fun invoke(updater: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater) {
    // Applies update only when the current state has the expected type.
    val currentState = updater.state as? LcrInitState.WaitingForTamperServer
        ?: return (receiver as StatefulWorkflow<*, LcrInitState, *, *>).defaultOnFailedCast(
            name, LcrInitState.WaitingForTamperServer::class, updater.state)
    // updater is supplied as update's extension receiver, ahead of the narrowed state.
    update.invoke(updater, currentState)
  }
}
