/*
 * Skips PIN entry by going from AwaitingPinEntry straight to AuthorizingWithServer.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class PinSkippedHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {

  override fun invoke(
    eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    val updater = WorkflowActionFactory.SafeUpdater(
      InPayment.AwaitingPinEntry::class.java,
      eventHandler
    ).takeIf { it.isSafe() }
    if (updater != null) {
      // Only the payload carries over, so any entered digits, the card description and the canSkip
      // and finalPinAttempt flags are dropped. Outside AwaitingPinEntry, nothing is assigned and
      // the event is only logged.
      updater.state = InPayment.AuthorizingWithServer(updater.currentState.payload)
    } else {
      workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
    }
  }
}
