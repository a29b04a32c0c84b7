/*
 * Moves the payment engine on once a payment has been authorized while processing. It acts only
 * when SafeUpdater, built for InPayment.Processing, reports the update as safe; otherwise it
 * passes the action name and the current state to logUnsafeEvent and changes nothing. When
 * shouldSkipApprovedRendering says the approved step is not needed, it emits a Finished result
 * straight away; otherwise it moves to the Approved state, which holds the same payment data.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardreaderType
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.Approved
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.services.payment.issuerRequestsSignature
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class ApproveAuthorizedPaymentAfterSuccessAction(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val paymentEngineActionFactory: PaymentEngineActionFactory,
  private val payment: Payment,
  private val connectPayment: com.squareup.protos.connect.v2.Payment,
  private val readerType: CardreaderType?,
  private val readerRequestsSignature: Boolean
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(
    outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    // The SafeUpdater is tied to the Processing class, so isSafe() below decides whether this
    // action may touch the state at all.
    val safeUpdater =
      WorkflowActionFactory.SafeUpdater(InPayment.Processing::class.java, outputHandler)
    if (safeUpdater.isSafe()) {
      // The choice comes from the current props only and is made once per invocation.
      val shouldSkipApprovedRendering =
        paymentEngineActionFactory.shouldSkipApprovedRendering(
          safeUpdater.props
        )

      if (shouldSkipApprovedRendering) {
        // Finishing here ends the payment with this output, and no Approved state is entered.
        safeUpdater.setOutput(
          Result.Finished(
            payment,
            connectPayment,
            readerType,
            readerRequestsSignature,
            connectPayment.issuerRequestsSignature()
          )
        )
      } else {
        // previousState keeps the Processing state being left, taken from currentState before the
        // assignment replaces it.
        safeUpdater.state =
          Approved(
            payment = payment,
            connectPayment = connectPayment,
            previousState = safeUpdater.currentState,
            readerType = readerType,
            readerRequestsSignature = readerRequestsSignature,
            issuerRequestsSignature = connectPayment.issuerRequestsSignature()
          )
      }
    } else {
      // Nothing changes for an unexpected state; it is only logged under this action's name.
      workflowActionFactory.logUnsafeEvent(
        name,
        outputHandler.state
      )
    }
  }
}
