/*
 * Ends checkout with CheckoutEndedUnexpectedly after logging the container key it was built with.
 * CheckoutEndedUnexpectedlyHandler builds it with an empty name, so its toString reads
 * WorkflowAction()@ followed by the hash code.
 */
package com.squareup.checkoutflow

import com.squareup.container.ContainerTreeKey
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater
import shadow.timber.log.Timber

class RealCheckoutWorkflowRender2Action(
  private val name: String,
  private val it: ContainerTreeKey
) : WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
  override fun Updater<RealCheckoutWorkflowState, CheckoutResult>.apply() {
    Timber.d("CheckoutEndedUnexpectedly: $it")
    setOutput(CheckoutResult.CheckoutEndedUnexpectedly)
  }

  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"
}
