/*
 * Rebuilds whichever card-present refund state the workflow updater currently holds so that it
 * carries a new glyph, copying every other field unchanged. It reads updater.nextState instead of
 * a fixed state, so a transition made earlier in the same action is kept and only its glyph is
 * replaced.
 */
package com.squareup.refund

import com.squareup.glyph.GlyphTypeface.Glyph
import com.squareup.refund.RealCardPresentRefundWorkflow.State
import com.squareup.refund.RealCardPresentRefundWorkflow.State.RequestingHardwarePin
import com.squareup.refund.RealCardPresentRefundWorkflow.State.RequestingSoftwarePin
import com.squareup.refund.RealCardPresentRefundWorkflow.State.RetryableError
import com.squareup.refund.RealCardPresentRefundWorkflow.State.RunningPayment
import com.squareup.refund.RealCardPresentRefundWorkflow.State.WaitingForCardRemoval
import shadow.com.squareup.workflow.WorkflowAction.Updater

/**
 * Update the glyph on the current state.
 */
private class GlyphUpdater(private val glyph: Glyph) : (Updater<State, in CardPresentRefundResult>) -> Unit {
  override fun invoke(updater: Updater<State, in CardPresentRefundResult>) {
    // The when is an assigned expression and must be exhaustive, so a new State subtype will not
    // compile until it gets a branch here.
    updater.nextState = when (val nextState: State = updater.nextState) {
      is RunningPayment -> RunningPayment(glyph, nextState.paymentSession)
      is RetryableError -> RetryableError(glyph, nextState.paymentSession, nextState.messageResources)
      is WaitingForCardRemoval -> WaitingForCardRemoval(glyph, nextState.paymentSession)
      is RequestingSoftwarePin -> RequestingSoftwarePin(
          nextState.pinRequestData, glyph, nextState.paymentSession
      )
      is RequestingHardwarePin -> RequestingHardwarePin(
          nextState.secureTouchPinRequestData, glyph, nextState.paymentSession
      )
    }
  }
}
