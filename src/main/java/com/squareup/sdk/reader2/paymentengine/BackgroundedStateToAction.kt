/*
 * Maps each application lifecycle state to an action for the payment engine: a pause becomes a
 * cancel with the backgrounded reason, and any other state becomes no action.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.sdk.reader2.paymentengine.ApplicationStateObserver.State.PAUSED
import com.squareup.sdk.reader2.paymentengine.PaymentEngineAction.CancelPayment
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result.Canceled.CanceledReason.ApplicationBackgrounded
import shadow.com.squareup.workflow.WorkflowAction

internal object BackgroundedStateToAction
    : (ApplicationStateObserver.State) -> WorkflowAction<PaymentEngineState, PaymentEngineOutput> {
  override fun invoke(
    newState: ApplicationStateObserver.State
  ): WorkflowAction<PaymentEngineState, PaymentEngineOutput> {
    // This is an equality check against the PAUSED constant, so every other State value yields no
    // action.
    return if (newState == PAUSED) {
      CancelPayment(ApplicationBackgrounded)
    } else {
      WorkflowAction.noAction()
    }
  }
}
