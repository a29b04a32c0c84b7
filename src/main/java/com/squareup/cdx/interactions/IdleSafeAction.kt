/*
 * Adapts an update that needs a typed Idle state into a plain Updater lambda, so a workflow action
 * can be built without the caller checking the state's type; the name is handed on to the failure
 * report to identify the action.
 */
package com.squareup.cdx.interactions

import com.squareup.cardreaders.defaultOnFailedCast
import com.squareup.cdx.interactions.InteractionState.Idle
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

// Runs the update only while the state is Idle; otherwise reports the failed cast.
internal class IdleSafeAction(
  private val name: String,
  private val update: (WorkflowAction<Unit, InteractionState, Unit>.Updater, Idle) -> Unit,
  private val receiver: StatefulWorkflow<*, *, *, *>,
) : (WorkflowAction<Unit, InteractionState, Unit>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<Unit, InteractionState, Unit>.Updater) {
    // safeCast yields null for any non-Idle state, so the elvis branch runs and update is skipped;
    // this class makes no state assignment then.
    Idle::class.safeCast(action.state)?.let { safeState ->
      update(action, safeState)
    } ?: receiver.defaultOnFailedCast(
      name, Idle::class, action.state
    )
  }
}
