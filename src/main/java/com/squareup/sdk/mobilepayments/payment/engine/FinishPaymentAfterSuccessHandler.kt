/*
 * Completes a payment the server has authorized. Depending on the props, it either emits a
 * Finished result at once or first moves into the Approved state. Approved carries the same
 * payment data, so FinishSuccessfulPaymentHandler can later turn it into the same Finished result.
 * The handler only acts when the updater passes its AuthorizingWithServer safety check.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardreaderType
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.Approved
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.services.payment.issuerRequestsSignature
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class FinishPaymentAfterSuccessHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val paymentEngineActionFactory: PaymentEngineActionFactory,
  private val payment: Payment,
  private val connectPayment: com.squareup.protos.connect.v2.Payment,
  private val readerType: CardreaderType?
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    val updater = WorkflowActionFactory.SafeUpdater(AuthorizingWithServer::class.java, outputHandler)
    if (updater.isSafe()) {
      // When this returns true, the Approved state is never entered, and the parent receives the
      // final result straight away.
      if (paymentEngineActionFactory.shouldSkipApprovedRendering(updater.props)) {
        updater.setOutput(
          Result.Finished(
            payment = payment,
            connectPayment = connectPayment,
            readerType = readerType,
            readerRequestsSignature = false,
            issuerRequestsSignature = connectPayment.issuerRequestsSignature()
          )
        )
      } else {
        // Approved keeps the AuthorizingWithServer state it came from as previousState, along with
        // every field that FinishSuccessfulPaymentHandler later copies into Finished.
        updater.state = (
          Approved(
            payment = payment,
            connectPayment = connectPayment,
            previousState = updater.currentState,
            readerType = readerType,
            readerRequestsSignature = false,
            issuerRequestsSignature = connectPayment.issuerRequestsSignature()
          )
        )
      }
    } else {
      workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
    }
  }
}
