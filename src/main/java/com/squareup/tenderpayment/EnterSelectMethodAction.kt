/*
 * Returns the workflow to a select-method state supplied by the caller, replacing the current
 * state. The given state is used as is, including its toast data.
 */
package com.squareup.tenderpayment

import com.squareup.tenderpayment.TenderPaymentWorkflowState.InSelectMethod
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

class EnterSelectMethodAction(
  private val name: String,
  private val state: InSelectMethod
) : WorkflowAction<TenderPaymentWorkflowState, TenderPaymentOutput> {
  override fun Updater<TenderPaymentWorkflowState, in TenderPaymentOutput>.apply() { nextState = state }

  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"
}
