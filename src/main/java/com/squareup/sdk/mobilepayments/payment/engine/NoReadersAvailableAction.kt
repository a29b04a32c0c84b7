/*
 * Reports the latest reader readiness to the parent as a NoReadersAvailable output. It runs no
 * state check and leaves the engine state unchanged.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreaders.InteractionReadiness
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event.NoReadersAvailable
import com.squareup.workflow1.WorkflowAction

internal class NoReadersAvailableAction(
  private val latestReadiness: InteractionReadiness
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(paymentAction: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    paymentAction.setOutput(NoReadersAvailable(latestReadiness))
  }
}
