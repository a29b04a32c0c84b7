/*
 * Guards a state update so that it runs only against a TMN payment state. It passes the updater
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
internal class CardreadersSafeActionUpdate(
  private val cardReadersSafeActionName: String,
  private val update: (WorkflowAction<Unit, InteractionState, Unit>.Updater, InteractionState.Busy.InTmnPayment) -> Unit,
  private val receiver: Any
) : (WorkflowAction<Unit, InteractionState, Unit>.Updater) -> Unit {

  /**
   * The cast to a StatefulWorkflow with type arguments is unchecked, because only the raw class
   * can be verified at run time.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(
    action: WorkflowAction<Unit, InteractionState, Unit>.Updater
  ) {
    // safeCast yields null for any state that is not InTmnPayment, so update never sees a state of
    // the wrong type.
    when (val currentState = InteractionState.Busy.InTmnPayment::class.safeCast(action.state)) {
      null -> (receiver as StatefulWorkflow<Unit, InteractionState, Unit, *>)
        .defaultOnFailedCast(cardReadersSafeActionName, InteractionState.Busy.InTmnPayment::class, action.state)
      else -> update(action, currentState)
    }
  }

}
