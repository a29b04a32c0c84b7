/*
 * Switches checkout to the InSeparateTender state whatever state it was in, and emits no output;
 * the name only feeds toString.
 */
package com.squareup.checkoutflow

import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

class RealCheckoutWorkflowHandleTenderPaymentOutputAction(
  private val name: String
) : WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
  override fun Updater<RealCheckoutWorkflowState, CheckoutResult>.apply() {
    nextState = RealCheckoutWorkflowState.InSeparateTender
  }

  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"
}
