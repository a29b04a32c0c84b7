/*
 * Puts an in-progress payment into RetryableNetworkError and emits a RetryableError output with
 * the same reason on every call.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.workflow1.WorkflowAction

internal class ShowRetryableNetworkErrorAction(
  private val reason: RetryableErrorReason.RetryableNetworkErrorReason
) : (
  WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
  EmvWorkflowState.InPayment
) -> Unit {

  override fun invoke(
    updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    currentState: EmvWorkflowState.InPayment
  ) {
    // The whole current state is passed as the last argument, so RetryEventHandler can later
    // restore it as previousState.
    updater.state = EmvWorkflowState.InPayment.RetryableNetworkError(
        currentState.emvPaymentInteraction,
        currentState.firstPaymentAttemptFailed,
        reason,
        currentState
    )
    updater.setOutput(EmvWorkflowOutput.Event.RetryableError(reason))
  }
}
