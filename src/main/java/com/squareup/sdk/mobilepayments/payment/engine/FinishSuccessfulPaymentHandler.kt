/*
 * Turns the Approved state into the final Finished output. Every field is copied unchanged from
 * the current Approved state, including both signature flags that were set when the payment was
 * approved. The handler sets no new state, and it only acts when the updater confirms the engine
 * is in Approved.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.Approved
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class FinishSuccessfulPaymentHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    val updater = WorkflowActionFactory.SafeUpdater(Approved::class.java, outputHandler)
    if (updater.isSafe()) {
      // currentState is read through the SafeUpdater, which was built for Approved. Its payment,
      // connectPayment, readerType and flags are therefore exactly what the approving handler
      // stored.
      updater.setOutput(
        Result.Finished(
          payment = updater.currentState.payment,
          connectPayment = updater.currentState.connectPayment,
          readerType = updater.currentState.readerType,
          readerRequestsSignature = updater.currentState.readerRequestsSignature,
          issuerRequestsSignature = updater.currentState.issuerRequestsSignature
        )
      )
    } else {
      workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
    }
  }
}
