/*
 * Action that passes a successful swipe to the workflow's handleSwipeSuccess and emits whatever
 * output that returns, leaving the state unchanged.
 */
package com.squareup.buyercheckout

import com.squareup.tenderpayment.TenderPaymentOutput
import com.squareup.wavpool.swipe.SwipeEvents
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

private class SwipeSuccessAction(
  private val name: String,
  private val workflow: RealBuyerCheckoutWorkflow,
  private val swipe: SwipeEvents.SuccessfulSwipe
) : WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> {
  override fun toString() = "WorkflowAction($name)@${hashCode()}"

  override fun Updater<BuyerCheckoutState, TenderPaymentOutput>.apply() {
    // The choice of output is made in the workflow, so this action has no logic of its own.
    setOutput(workflow.handleSwipeSuccess(swipe))
  }
}
