/*
 * Leaves seller quick cash by returning to tender selection and emits no output. The workflow's
 * hasSplitTenderBillPayment flag is read at the moment apply runs, not when the action is built.
 */
package com.squareup.checkoutflow

import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

class RealCheckoutWorkflowHandleSellerQuickCashAction(
  private val name: String,
  private val workflow: RealCheckoutWorkflow
) : WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
  override fun Updater<RealCheckoutWorkflowState, CheckoutResult>.apply() {
    nextState = RealCheckoutWorkflowState.InTenderSelection(workflow.hasSplitTenderBillPayment)
  }

  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"
}
