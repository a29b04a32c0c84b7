/*
 * Adapts a handler that needs an InAppleVas state into a one-argument updater callback, so it can
 * serve as a workflow action body.
 */
package com.squareup.cdx.interactions

import com.squareup.cardreaders.defaultOnFailedCast
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

// Runs the update only when the current state is InAppleVas; otherwise reports the failed cast.
internal class AppleVasSafeActionUpdate(
  val name: String,
  val update: (WorkflowAction<in Unit, InteractionState, Unit>.Updater, InteractionState.Busy.InAppleVas) -> Unit,
  val workflow: StatefulWorkflow<*, *, *, *>
) : (WorkflowAction<in Unit, InteractionState, Unit>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<in Unit, InteractionState, Unit>.Updater) {
    // safeCast yields null rather than throwing for any other state type, which selects the
    // fallback branch below.
    val safeCast = InteractionState.Busy.InAppleVas::class.safeCast(updater.state)
    if (safeCast != null) {
      return update(updater, safeCast)
    }
    return workflow.defaultOnFailedCast(name, InteractionState.Busy.InAppleVas::class, updater.state)
  }

}
