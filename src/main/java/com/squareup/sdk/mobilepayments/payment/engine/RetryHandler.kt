/*
 * Retries after a network failure by restoring the state that RetryableNetworkError saved.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.RetryableNetworkError
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

@Suppress("UNCHECKED_CAST")
internal class RetryHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String
) :
  (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(
    eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    val updater = WorkflowActionFactory.SafeUpdater(
      RetryableNetworkError::class.java,
      eventHandler
    ).takeIf { it.isSafe() }
    if (updater != null) {
      // The engine resumes from whatever state the error recorded as previousState. Outside
      // RetryableNetworkError, nothing is assigned and the event is only logged.
      updater.state = updater.currentState.previousState
    } else {
      workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
    }
  }
}
