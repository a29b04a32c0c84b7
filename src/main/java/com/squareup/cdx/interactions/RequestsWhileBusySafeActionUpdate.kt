/*
 * Adapts a handler that accepts any Busy state into a one-argument updater callback for a workflow
 * action, with the name labelling the failure report.
 */
package com.squareup.cdx.interactions

import com.squareup.cardreaders.defaultOnFailedCast
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

// Runs the update only when the current state is Busy; otherwise reports the failed cast.
internal class RequestsWhileBusySafeActionUpdate(
  val name: String,
  val update: (WorkflowAction<in Unit, InteractionState, Unit>.Updater, InteractionState.Busy) -> Unit,
  val workflow: StatefulWorkflow<*, *, *, *>
) : (WorkflowAction<in Unit, InteractionState, Unit>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<in Unit, InteractionState, Unit>.Updater) {
    // Any subtype of Busy passes this check, while every other state type gets null and takes the
    // fallback.
    val safeCast = InteractionState.Busy::class.safeCast(updater.state)
    if (safeCast != null) {
      return update(updater, safeCast)
    }
    return workflow.defaultOnFailedCast(name, InteractionState.Busy::class, updater.state)
  }

}
