/*
 * Wraps an arbitrary block so that it runs only when a SafeUpdater checked against the root
 * PaymentEngineState class reports safe. The block receives the SafeUpdater itself, typed as Any,
 * and has to cast it before use.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class SafePaymentAction(
  private val block: (Any) -> Unit,
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {

  override fun invoke(
    outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    val updater = WorkflowActionFactory.SafeUpdater(PaymentEngineState::class.java, outputHandler)

    if (updater.isSafe()) {
      block(updater)
    } else {
      // When the check fails, the block is never called, and the action name and current state are
      // logged instead.
      workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
    }
  }
}
