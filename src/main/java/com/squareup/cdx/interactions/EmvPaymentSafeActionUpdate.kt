/*
 * Adapts a handler that needs an InEmvPayment state into a one-argument updater callback for a
 * workflow action, with the name labelling the failure report.
 */
package com.squareup.cdx.interactions

import com.squareup.cardreaders.defaultOnFailedCast
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

// Runs the update only when the current state is InEmvPayment; otherwise reports the failed cast.
internal class EmvPaymentSafeActionUpdate(
  val name: String,
  val update: (WorkflowAction<in Unit, InteractionState, Unit>.Updater, InteractionState.Busy.InEmvPayment) -> Unit,
  val workflow: StatefulWorkflow<*, *, *, *>
) : (WorkflowAction<in Unit, InteractionState, Unit>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<in Unit, InteractionState, Unit>.Updater) {
    // safeCast yields null rather than throwing when the state is any other type, so those states
    // reach defaultOnFailedCast.
    val safeCast = InteractionState.Busy.InEmvPayment::class.safeCast(updater.state)
    if (safeCast != null) {
      return update(updater, safeCast)
    }
    return workflow.defaultOnFailedCast(name, InteractionState.Busy.InEmvPayment::class, updater.state)
  }

}
