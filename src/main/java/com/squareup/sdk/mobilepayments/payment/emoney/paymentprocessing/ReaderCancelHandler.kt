/*
 * Emits the ReaderCancel output, a value that carries no data, and leaves the state alone. As an
 * object it needs no setup and can be shared.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.workflow1.WorkflowAction

/**
 * Handles transitions when the reader cancels, outputting [EmoneyPaymentProcessingOutput.ReaderCancel]
 */
internal object ReaderCancelHandler : (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {

  override fun invoke(
    action: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater
  ) {
    action.setOutput(EmoneyPaymentProcessingOutput.ReaderCancel)
  }
}
