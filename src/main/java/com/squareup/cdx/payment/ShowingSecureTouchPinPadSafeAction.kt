/*
 * Guards a workflow state update so it runs only while the state is ShowingSecureTouchPinPad. The
 * update lambda receives the state already narrowed to that type.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.defaultOnFailedCast
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

internal class ShowingSecureTouchPinPadSafeAction(
  private val name: String,
  private val update: WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater.(CardreaderEmvPaymentState.ShowingSecureTouchPinPad) -> Unit,
  private val receiver: StatefulWorkflow<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput, *>
) :
    (WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater) -> Unit {

  override fun invoke(safeAction: WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater) {
    // safeCast yields null when the state is any other subtype, so no cast exception can arise.
    val currentState = CardreaderEmvPaymentState.ShowingSecureTouchPinPad::class.safeCast(safeAction.state)
    if (currentState != null) {
      safeAction.update(currentState)
    } else {
      // The action's name and the expected class go to defaultOnFailedCast, so the mismatch is
      // handled with that name.
      receiver.defaultOnFailedCast(name, CardreaderEmvPaymentState.ShowingSecureTouchPinPad::class, safeAction.state)
    }
  }
}
