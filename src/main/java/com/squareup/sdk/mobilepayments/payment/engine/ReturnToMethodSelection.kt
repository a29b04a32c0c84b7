/*
 * Returns the engine to WaitingForMethodSelection from a narrow set of in-payment states. The
 * SafeUpdater is built for the broad InPayment class, and a second check then picks out the states
 * allowed to go back.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.CollectingManualCardEntry
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class ReturnToMethodSelection(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {

  override fun invoke(
    outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    val updater = WorkflowActionFactory.SafeUpdater(InPayment::class.java, outputHandler)
      .takeIf { it.isSafe() }
    // Any other InPayment state, such as ProcessingSwipe or AwaitingPinEntry, passes the first
    // check but stays unchanged and is not logged.
    if (updater != null) {
      // transition back to waiting for method selection only if processing e-money or collecting manual card entry
      if (
        updater.currentState is Processing.ProcessingEmoneyRequest ||
        updater.currentState is CollectingManualCardEntry
      ) {
        // The new WaitingForMethodSelection uses default arguments, so nothing from the previous
        // state carries over.
        updater.state = WaitingForMethodSelection()
      }
    } else {
      workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
    }
  }
}
