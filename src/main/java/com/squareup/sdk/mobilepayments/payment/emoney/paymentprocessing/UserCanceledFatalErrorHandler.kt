/*
 * Emits a user-canceled fatal error carrying the reason supplied at construction, and leaves the
 * state unchanged. Its output has the same type as the Miryo fatal-error handler's, so the parent
 * receives both in the same form.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.workflow1.WorkflowAction

/**
 * Handles transitions when errors are critical and users chooses to cancel the transaction.
 */
internal class UserCanceledFatalErrorHandler(
  private val errorReason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
) : (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {

  override fun invoke(
    eventHandler: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater
  ) {
    eventHandler.setOutput(EmoneyPaymentProcessingOutput.UserCanceledFatalError(reason = errorReason))
  }
}
