/*
 * Reports an order fallback error to the workflow's notifier, without setting a next state or
 * emitting output, so checkout stays in whatever state it was in.
 */
package com.squareup.checkoutflow

import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

class RealCheckoutWorkflowHandleOrderPaymentOutputAction3(
  private val name: String,
  private val workflow: RealCheckoutWorkflow
) : WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
  override fun Updater<RealCheckoutWorkflowState, CheckoutResult>.apply() {
    workflow.orderFallbackErrorNotifier.notifyOrderFallbackError()
  }

  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"
}
