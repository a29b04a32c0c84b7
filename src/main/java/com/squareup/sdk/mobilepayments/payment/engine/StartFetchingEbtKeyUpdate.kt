/*
 * Moves a payment from authorizing with the server to fetching the EBT key. It accepts only that
 * one state and logs an unsafe event for any other.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * Moves an engine that is authorizing with the server to fetching the EBT key; logs an unsafe
 * event otherwise.
 */
internal class StartFetchingEbtKeyUpdate(
  private val factory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String
) : (WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(
    outputHandler: WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    // The update applies only when the current state is exactly AuthorizingWithServer, not any
    // InPayment state.
    val updater = WorkflowActionFactory.SafeUpdater(
      PaymentEngineState.InPayment.AuthorizingWithServer::class.java,
      outputHandler
    ).takeIf { it.isSafe() }
    if (updater != null) {
      // The authorization payload is carried over to the new state unchanged, and no output is
      // emitted.
      updater.state = (updater.currentState.run {
        PaymentEngineState.InPayment.FetchingEbtKey(payload = payload)
      })
    } else {
      factory.logUnsafeEvent(name, outputHandler.state)
    }
  }
}
