/*
 * Asks the parent to rerun payment processing and passes on the failed transaction ID. That ID may
 * be null and is forwarded as is, and the state is not changed.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.workflow1.WorkflowAction

/**
 * Handles transitions when the payment processing for [transactionId]
 * is to be retried
 */
internal class RetryPaymentHandler(
  private val transactionId: String?
) : (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {

  override fun invoke(
    eventHandler: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater
  ) {
    eventHandler.setOutput(EmoneyPaymentProcessingOutput.RetryPaymentProcessing(previousFailedTransactionId = transactionId))
  }
}
