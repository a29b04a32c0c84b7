/*
 * Applies the same guard as for the PIN pad state, but for Started. The update runs only when the
 * current workflow state is Started, and it receives that state already narrowed.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.defaultOnFailedCast
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

internal class StartedSafeAction(
  private val name: String,
  private val update: WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater.(CardreaderEmvPaymentState.Started) -> Unit,
  private val receiver: StatefulWorkflow<Unit, CardreaderEmvPaymentState,
      EmvCardreaderPaymentOutput, *>
) :
    (WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater) -> Unit {

  override fun invoke(safeAction: WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater) {
    // Null here means the state is another subtype, for example when the action is applied after
    // the workflow left Started.
    val currentState = CardreaderEmvPaymentState.Started::class.safeCast(safeAction.state)
    if (currentState != null) {
      safeAction.update(currentState)
    } else {
      // update is never called on this path. defaultOnFailedCast gets only the state value, not
      // the updater.
      receiver.defaultOnFailedCast(name, CardreaderEmvPaymentState.Started::class, safeAction.state)
    }
  }
}
