/*
 * Workflow update step that moves payment processing to a state fixed at construction, without
 * emitting output.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing

import kotlin.Unit
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class EnterStateUpdater(
    private val newState: EmoneyPaymentProcessingState
) : (Updater<EmoneyPaymentProcessingState, EmoneyPaymentProcessingResult>) -> Unit {
  override fun invoke(
    receiver: Updater<EmoneyPaymentProcessingState, EmoneyPaymentProcessingResult>
  ) {
    // Each invoke assigns the same instance, so one updater can be reused.
    receiver.nextState = newState
  }
}
