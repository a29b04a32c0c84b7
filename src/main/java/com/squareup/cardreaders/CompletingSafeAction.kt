/*
 * Wraps an update function so it runs only against a Completing state. invoke reflectively
 * safe-casts the updater's state and hands both the updater and the typed state to update. Any
 * other state goes with name to the workflow's failed-cast handler.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.FirmwareUpdateState.Completing
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

/**
 * Runs [update] when the state is [Completing]; otherwise passes the failed
 * cast to [StatefulWorkflow.defaultOnFailedCast] on [receiver].
 */
internal class CompletingSafeAction(
  val name: String,
  val update: (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater, Completing) -> Unit,
  val receiver: Any
) : (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater) -> Unit {
  /**
   * receiver must be a StatefulWorkflow when the cast fails, or this throws ClassCastException.
   */
  override operator fun invoke(action: WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater) {
    // update returns Unit, never null, so the elvis branch runs only when safeCast yields null.
    Completing::class.safeCast(action.state)
      ?.let {
        update(action, it)
      } ?: (receiver as StatefulWorkflow<*, *, *, *>).defaultOnFailedCast(
      name,
      Completing::class, action.state
    )
  }
}
