/*
 * Emits a user-canceled retryable error for the Miryo case, using the reason given at
 * construction. Each instance is bound to a single reason, so a different reason needs a new
 * instance. Only the output is set and the state is left unchanged.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.workflow1.WorkflowAction

/**
 * Handles reader cancellation during Miryo after a retryable error,
 * outputting [EmoneyPaymentProcessingOutput.UserCanceledRetryableError] with the given [reason].
 */
internal class MiryoAfterRetryableErrorHandler(
  private val reason: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
) : (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {

  override fun invoke(
    action: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater
  ) {
    action.setOutput(EmoneyPaymentProcessingOutput.UserCanceledRetryableError(reason))
  }
}
