/*
 * Workflow update step that ends emoney payment processing by emitting the abort result as the
 * workflow's output.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing

import kotlin.Unit
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal object AbortOutputUpdater : (
  Updater<EmoneyPaymentProcessingState, EmoneyPaymentProcessingResult>
) -> Unit {
  override fun invoke(
    receiver: Updater<EmoneyPaymentProcessingState, EmoneyPaymentProcessingResult>
  ) {
    // Only the output is set here; nextState is not assigned.
    receiver.setOutput(EmoneyPaymentProcessingResult.EmoneyAbort)
  }
}
