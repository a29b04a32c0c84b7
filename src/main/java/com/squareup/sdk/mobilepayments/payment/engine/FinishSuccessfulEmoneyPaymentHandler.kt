/*
 * Emits the Finished result for an e-money payment once the engine is in the Processing state. The
 * handler never changes state. It fills the result from its constructor values, and both signature
 * flags are fixed at false. When the safety check fails, it only logs the event name and state.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class FinishSuccessfulEmoneyPaymentHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val payment: Payment,
  private val connectPayment: com.squareup.protos.connect.v2.Payment?
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    val updater = WorkflowActionFactory.SafeUpdater(Processing::class.java, outputHandler)
    if (updater.isSafe()) {
      updater.setOutput(
        Result.Finished(
          payment = payment,
          connectPayment = connectPayment,
          readerType = null,
          readerRequestsSignature = false,
          issuerRequestsSignature = false
        )
      )
    } else {
      workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
    }
  }
}
