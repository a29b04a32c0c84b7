/*
 * Guards a state update so that it runs only against an InTmnPayment state. It hands the updater
 * and the narrowed state to the wrapped update.
 */
package com.squareup.cdx.interactions

import com.squareup.cardreaders.defaultOnFailedCast
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

/**
 * Runs [update] when the current state is [InteractionState.Busy.InTmnPayment], otherwise
 * reports the failed cast through the receiving workflow.
 */
internal class TmnPaymentOutputSafeActionUpdate(
  private val status: String,
  private val update: (WorkflowAction<Unit, InteractionState, Unit>.Updater, InteractionState.Busy.InTmnPayment) -> Unit,
  private val receiver: Any
) : (WorkflowAction<Unit, InteractionState, Unit>.Updater) -> Unit {

  /**
   * The cast to a StatefulWorkflow with type arguments is unchecked, because only the raw class is
   * verified at run time.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(
    action: WorkflowAction<Unit, InteractionState, Unit>.Updater
  ) {
    // The status string fills the action-name slot of defaultOnFailedCast. Any state that is not
    // InTmnPayment skips update.
    when (val currentState = InteractionState.Busy.InTmnPayment::class.safeCast(action.state)) {
      null -> (receiver as StatefulWorkflow<Unit, InteractionState, Unit, *>)
        .defaultOnFailedCast(status, InteractionState.Busy.InTmnPayment::class, action.state)
      else -> update(action, currentState)
    }
  }

}
