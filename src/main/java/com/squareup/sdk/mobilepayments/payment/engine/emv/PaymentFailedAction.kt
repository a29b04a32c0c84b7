/*
 * Reports a failed payment creation to the workflow's parent by wrapping the PaymentFailure result
 * in EmvPaymentFailure. State is not changed, and no particular current state is required.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Result.EmvPaymentFailure
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.workflow1.WorkflowAction

internal class PaymentFailedAction(
  private val result: CreatePaymentResult.PaymentFailure
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

  override fun invoke(updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) {
    updater.setOutput(EmvPaymentFailure(result))
  }
}
