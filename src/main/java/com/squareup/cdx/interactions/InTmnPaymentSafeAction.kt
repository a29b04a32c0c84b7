/*
 * Adapts an update that needs an InTmnPayment state into a plain Updater lambda, so actions built
 * from it tolerate arriving after the state has moved on; the name is passed to the failure report
 * so it identifies the action.
 */
package com.squareup.cdx.interactions

import com.squareup.cardreaders.defaultOnFailedCast
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

// Runs the update only while the state is InTmnPayment; otherwise reports the failed cast.
internal class InTmnPaymentSafeAction(
  private val name: String,
  private val update: (
    WorkflowAction<Unit, InteractionState, Unit>.Updater,
    InteractionState.Busy.InTmnPayment
  ) -> Unit,
  private val receiver: StatefulWorkflow<*, *, *, *>,
) : (WorkflowAction<Unit, InteractionState, Unit>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<Unit, InteractionState, Unit>.Updater) {
    // Any other state makes safeCast return null, so update is skipped and the cast failure is
    // reported with the real state.
    InteractionState.Busy.InTmnPayment::class.safeCast(action.state)?.let { safeState ->
      update(action, safeState)
    } ?: receiver.defaultOnFailedCast(
      name, InteractionState.Busy.InTmnPayment::class, action.state
    )
  }
}
