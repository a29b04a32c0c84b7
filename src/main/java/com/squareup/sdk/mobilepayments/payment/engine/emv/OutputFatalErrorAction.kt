/*
 * Emits a fatal-error result to the workflow's parent without changing state. The result carries
 * the reason, errors and optional failed payment given to the constructor.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.workflow1.WorkflowAction

internal class OutputFatalErrorAction(
  private val reason: FatalErrorReason,
  private val errors: List<Error>,
  private val failedPayment: Payment?
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) {
    // processOffline is read from the props when the action runs, not captured when the action is
    // built.
    updater.setOutput(EmvWorkflowOutput.Result.FatalError(
      reason,
      errors,
      failedPayment,
      updater.props.processOffline
    ))
  }
}
