/*
 * Moves the engine from WaitingForMethodSelection into CollectingManualCardEntry when manual card
 * entry is chosen. The handler emits no output. In any other state it only logs the event name and
 * current state.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.CollectingManualCardEntry
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class ManualEntryFlowHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {

  override fun invoke(
    eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    val updater = WorkflowActionFactory.SafeUpdater(WaitingForMethodSelection::class.java, eventHandler)
    if (updater.isSafe()) {
      // CollectingManualCardEntry takes no arguments, so nothing from the previous state carries
      // over.
      updater.state = (CollectingManualCardEntry)
    } else {
      workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
    }
  }
}
