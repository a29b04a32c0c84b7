/*
 * Leaves the PIN pad by returning a ShowingSecureTouchPinPad payment to Started on the same
 * reader. The PIN request data is not carried over, and the object holds no state of its own.
 */
package com.squareup.cdx.payment

import com.squareup.workflow1.WorkflowAction

private object RenderPinPadStartedUpdate : (
  WorkflowAction<Unit, CardreaderEmvPaymentState, out EmvCardreaderPaymentOutput>.Updater,
  CardreaderEmvPaymentState.ShowingSecureTouchPinPad
) -> Unit {

  override fun invoke(
    safeAction: WorkflowAction<Unit, CardreaderEmvPaymentState, out EmvCardreaderPaymentOutput>.Updater,
    currentState: CardreaderEmvPaymentState.ShowingSecureTouchPinPad
  ) {
    safeAction.state = CardreaderEmvPaymentState.Started(currentState.reader)
  }
}
