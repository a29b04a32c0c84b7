/*
 * Replaces the workflow state with one chosen when the handler is built. It sets no output, so the
 * parent gets no notice of the change.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.workflow1.WorkflowAction

/**
 * Handles transitions by explicitly entering the given [newState].
 */
internal class PerformEnterStateHandler(
  private val newState: EmoneyPaymentProcessingState
) : (WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater) -> Unit {

  override fun invoke(
    action: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>.Updater
  ) {
    action.state = newState
  }
}
