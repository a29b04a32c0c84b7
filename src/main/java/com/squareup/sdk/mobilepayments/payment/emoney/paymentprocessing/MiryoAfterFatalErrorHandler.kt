/*
 * Emits a user-canceled fatal error for the Miryo case, with the reason fixed when the handler was
 * built. Only the output is set and the state stays as it was, so the parent decides what happens
 * next.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.workflow1.WorkflowAction

/**
 * Handles reader cancellation during Miryo after a fatal error,
 * outputting [EmoneyPaymentProcessingOutput.UserCanceledFatalError] with the given [reason].
 */
internal class MiryoAfterFatalErrorHandler(
  private val reason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
) : (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {

  override fun invoke(
    action: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater
  ) {
    action.setOutput(EmoneyPaymentProcessingOutput.UserCanceledFatalError(reason))
  }
}
