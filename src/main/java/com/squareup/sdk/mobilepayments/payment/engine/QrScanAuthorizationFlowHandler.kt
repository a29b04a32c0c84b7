/*
 * Moves from WaitingForMethodSelection to ProcessingQrPayment when a push payment buyer arrives as
 * the event. In any other state, nothing is assigned and the handler name and state are logged.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * Handles flow transition from QR Scan Authorization.
 */
internal class QrScanAuthorizationFlowHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater, Any?) -> Unit {

  override fun invoke(
    eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater,
    event: Any?
  ) {
    val updater = WorkflowActionFactory.SafeUpdater(WaitingForMethodSelection::class.java, eventHandler)
      .takeIf { it.isSafe() }
    if (updater != null) {
      // The event must be a PushPaymentBuyer or the cast throws. The buyer's type and
      // transactionId fill the first two arguments, and the buyer object itself is kept as the
      // third. QrScanFlowHandler, by contrast, passes only a type and a new id.
      val buyer = event as PushPaymentBuyer
      updater.state = Processing.ProcessingQrPayment(
        buyer.type,
        buyer.transactionId,
        buyer
      )
    } else {
      workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
    }
  }
}
