/*
 * Passes a reader VAS response up to the workflow's parent as a VasResponseOutput. No current
 * state is checked, so it can run in any state.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.firstparty.payment.ReaderVasResponse
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Result.VasResponseOutput
import com.squareup.workflow1.WorkflowAction

internal class OutputReaderVasResponseAction(
  private val readerVasResponse: ReaderVasResponse
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) {
    // Only output is set, so the workflow state stays as it was.
    updater.setOutput(VasResponseOutput(readerVasResponse))
  }
}
