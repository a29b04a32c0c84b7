/*
 * Turns a typed InRecord update into a step that works on any InteractionState. A failed cast is
 * sent, with its name, to the receiver's failure handler.
 */
package com.squareup.cdx.interactions

import com.squareup.cardreaders.defaultOnFailedCast
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

internal class InRecordSafeAction(
  private val name: String,
  private val update: (WorkflowAction<Unit, InteractionState, Unit>.Updater, InteractionState.Busy.InRecord) -> Unit,
  private val receiver: StatefulWorkflow<*, *, *, *>
) : (WorkflowAction<Unit, InteractionState, Unit>.Updater) -> Unit {
  // Runs the update only while the state is InRecord; otherwise reports the failed cast.
  override fun invoke(action: WorkflowAction<Unit, InteractionState, Unit>.Updater) {
    // The update returns Unit and never null, so the elvis fallback runs only when safeCast
    // returns null. That happens for any state other than InRecord.
    InteractionState.Busy.InRecord::class.safeCast(action.state)
      ?.let { update(action, it) }
      ?: receiver.defaultOnFailedCast(
          name,
          InteractionState.Busy.InRecord::class,
          action.state
        )
  }
}
