/*
 * Turns each PIN pad output into a workflow action for the EnteringPin state captured at
 * construction. Digit entry, clear, submit and skip are forwarded to the active card reader, if
 * there is one. Submitting also moves the workflow to RunningPayment with the same glyph and
 * payment session.
 */
package com.squareup.refund

import com.squareup.pinpad.dialog.PinPadOutput
import com.squareup.pinpad.dialog.PinPadOutput.PinCanceled
import com.squareup.pinpad.dialog.PinPadOutput.PinCleared
import com.squareup.pinpad.dialog.PinPadOutput.PinDigitEntered
import com.squareup.pinpad.dialog.PinPadOutput.PinFocusLost
import com.squareup.pinpad.dialog.PinPadOutput.PinSkipped
import com.squareup.pinpad.dialog.PinPadOutput.PinSubmitted
import com.squareup.refund.RealCardPresentRefundWorkflow.State
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action

/**
 * Handles inputs from the PinPad modal and forwards them to the active card reader. Canceling the
 * PIN or losing focus restarts the payment.
 */
internal class PinPadResultHandler(
  val workflow: RealCardPresentRefundWorkflow,
  val state: State.EnteringPin
) : (PinPadOutput) -> WorkflowAction<State, CardPresentRefundResult> {
  override fun invoke(pinpadResult: PinPadOutput) = when (pinpadResult) {
    is PinDigitEntered -> workflow.action {
      // With no active reader, the safe call drops the input, and the state does not change.
      workflow.activeCardReader.activeCardReader?.onPinDigitEntered(pinpadResult.digit)
    }
    PinCleared -> workflow.action {
      workflow.activeCardReader.activeCardReader?.onPinPadReset()
    }
    PinSubmitted -> workflow.action {
      workflow.activeCardReader.activeCardReader?.also { it.submitPinBlock() }
      nextState = State.RunningPayment(state.glyph, state.paymentSession)
    }
    // Cancel and focus loss hand off to startOrRestartPayment with the saved glyph instead of
    // building an action here.
    PinCanceled, PinFocusLost -> workflow.startOrRestartPayment(state.glyph)
    PinSkipped -> workflow.action {
      workflow.activeCardReader.activeCardReader?.also { it.onPinBypass() }
    }
  }
}
