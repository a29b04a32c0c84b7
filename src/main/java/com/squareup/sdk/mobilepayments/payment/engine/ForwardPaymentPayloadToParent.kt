/*
 * Forwards a ready PaymentPayload result to the parent workflow as output. It does no state check
 * and no state change, so it acts in whatever state the engine is in.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result
import com.squareup.workflow1.WorkflowAction

internal class ForwardPaymentPayloadToParent(
  private val payload: Result.PaymentPayload
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(paymentAction: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    paymentAction.setOutput(payload)
  }
}
