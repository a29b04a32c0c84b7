/*
 * Adapts an update that needs a typed InAppleVas state into a plain Updater lambda, so a workflow
 * action can be built without first checking the state; the name goes to the failure report to
 * identify which action met the wrong state.
 */
package com.squareup.cdx.interactions

import com.squareup.cardreaders.defaultOnFailedCast
import com.squareup.cdx.interactions.InteractionState.Busy.InAppleVas
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

// Runs the update only while the state is InAppleVas; otherwise reports the failed cast.
internal class InAppleVasSafeAction(
  private val name: String,
  private val update: (
    WorkflowAction<Unit, InteractionState, Unit>.Updater,
    InAppleVas
  ) -> Unit,
  private val receiver: StatefulWorkflow<*, *, *, *>,
) : (WorkflowAction<Unit, InteractionState, Unit>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<Unit, InteractionState, Unit>.Updater) {
    // A non-InAppleVas state makes safeCast return null, so update never runs and
    // defaultOnFailedCast gets the actual state instead.
    InAppleVas::class.safeCast(action.state)?.let { read ->
      update(action, read)
    } ?: receiver.defaultOnFailedCast(
      name, InAppleVas::class, action.state
    )
  }
}
