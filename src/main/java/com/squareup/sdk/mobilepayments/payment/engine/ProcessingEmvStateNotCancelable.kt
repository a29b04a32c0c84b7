/*
 * Marks an in-progress EMV payment as no longer cancelable by copying the ProcessingEmv state with
 * isCancelable set to false.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class ProcessingEmvStateNotCancelable(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {

  override fun invoke(
    outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    val updater = WorkflowActionFactory.SafeUpdater(Processing.ProcessingEmv::class.java, outputHandler)
      .takeIf { it.isSafe() }
    if (updater != null) {
      // copy keeps every other EMV field, and running this twice still leaves the flag false.
      // Outside ProcessingEmv, the event is only logged.
      updater.state = updater.currentState.copy(isCancelable = false)
    } else {
      workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
    }
  }
}
