/*
 * Moves checkout into seller quick cash, carrying the given SellerCashReceivedInput into the new
 * InSellerQuickCash state, and emits no output.
 */
package com.squareup.checkoutflow

import com.squareup.tenderpayment.sellercashreceived.SellerCashReceivedInput
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

class RealCheckoutWorkflowHandleQuickCashSplitTenderFastCheckoutAction(
  private val name: String,
  private val input: SellerCashReceivedInput
) : WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
  override fun Updater<RealCheckoutWorkflowState, CheckoutResult>.apply() {
    // The earlier state is replaced whatever it was.
    nextState = RealCheckoutWorkflowState.InSellerQuickCash(input)
  }

  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"
}
