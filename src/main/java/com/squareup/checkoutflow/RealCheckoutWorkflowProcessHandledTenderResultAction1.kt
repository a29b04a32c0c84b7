/*
 * Returns checkout to tender selection after a tender result has been handled, passing
 * hasEditedSplit straight into InTenderSelection, and emits no output.
 */
package com.squareup.checkoutflow

import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

class RealCheckoutWorkflowProcessHandledTenderResultAction(
  private val name: String,
  private val hasEditedSplit: Boolean
) : WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
  override fun Updater<RealCheckoutWorkflowState, CheckoutResult>.apply() {
    nextState = RealCheckoutWorkflowState.InTenderSelection(hasEditedSplit)
  }

  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"
}
