/*
 * Moves the tender payment workflow into the custom cash state. That state carries no data, so the
 * state reached is the same whatever the prior state was.
 */
package com.squareup.tenderpayment

import com.squareup.tenderpayment.TenderPaymentWorkflowState.InCustomCash
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

class EnterCustomCashAction(
  private val name: String
) : WorkflowAction<TenderPaymentWorkflowState, TenderPaymentOutput> {
  override fun Updater<TenderPaymentWorkflowState, in TenderPaymentOutput>.apply() { nextState = InCustomCash }
  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"
}
