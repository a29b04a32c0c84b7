package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.workflow1.WorkflowAction

/**
 * Handles transitions when errors are non-critical and users chooses to cancel,
 * outputting [EmoneyPaymentProcessingOutput.UserCanceledRetryableError] with the given [errorReason]
 */
internal class UserCanceledRetryableErrorHandler(
  private val errorReason: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
) : (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {

  /**
   * Only emits the output; the state is left unchanged, and the reason is the one given at
   * construction.
   */
  override fun invoke(
    eventHandler: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater
  ) {
    eventHandler.setOutput(EmoneyPaymentProcessingOutput.UserCanceledRetryableError(reason = errorReason))
  }
}
