/*
 * Unconditionally resets the engine to a fresh WaitingForMethodSelection, with no state check and
 * no logging. As an object, it is one shared instance for every caller.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.workflow1.WorkflowAction

internal object RestartNfcHandler :
  (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(
    eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    eventHandler.state = InPayment.WaitingForMethodSelection()
  }
}
