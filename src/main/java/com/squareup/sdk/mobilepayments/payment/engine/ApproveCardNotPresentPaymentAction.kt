/*
 * Approves a payment that was captured without a card present, starting from the
 * CapturingWithoutCardPresent state. It either emits a Finished result or moves to Approved, as
 * chosen by shouldSkipApprovedRendering on the props. Both branches build the SDK payment from the
 * connect payment with toPayment(). Because no reader took part, the reader type is always null
 * and both signature flags are false.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.protos.connect.v2.Payment
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.Approved
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.CapturingWithoutCardPresent
import com.squareup.sdk.mobilepayments.services.payment.toPayment
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class ApproveCardNotPresentPaymentAction(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val paymentEngineActionFactory: PaymentEngineActionFactory,
  private val connectPayment: Payment
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(
    outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    // The updater is tied to CapturingWithoutCardPresent, so the approval below runs only when
    // isSafe() accepts the current state.
    val safeUpdater = WorkflowActionFactory.SafeUpdater(
        CapturingWithoutCardPresent::class.java, outputHandler)
    if (safeUpdater.isSafe()) {
      val shouldSkipApprovedRendering =
        paymentEngineActionFactory.shouldSkipApprovedRendering(
          safeUpdater.props
        )
      if (shouldSkipApprovedRendering) {
        // toPayment() is called separately in each branch, and only one branch runs per
        // invocation.
        safeUpdater.setOutput(
          Result.Finished(
            connectPayment = connectPayment,
            payment = connectPayment.toPayment(),
            readerType = null,
            readerRequestsSignature = false,
            issuerRequestsSignature = false
          )
        )
      } else {
        // previousState is read from safeUpdater.state before the new Approved value is assigned,
        // so it holds the capturing state being left.
        safeUpdater.state =
          Approved(
            connectPayment = connectPayment,
            payment = connectPayment.toPayment(),
            previousState = safeUpdater.state,
            readerType = null,
            readerRequestsSignature = false,
            issuerRequestsSignature = false
          )
      }
    } else {
      // For any other state the action leaves the state unchanged and only logs.
      workflowActionFactory.logUnsafeEvent(
        name,
        outputHandler.state
      )
    }
  }
}
