package com.squareup.checkoutflow

import com.squareup.container.ContainerTreeKey
import shadow.com.squareup.workflow.WorkflowAction

/** Maps a container key to the action that ends checkout unexpectedly. */
internal object CheckoutEndedUnexpectedlyHandler :
  (ContainerTreeKey) -> WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
  /**
   * Always builds the action with an empty name, so its toString shows "WorkflowAction()".
   */
  override fun invoke(it: ContainerTreeKey): WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
    return RealCheckoutWorkflowRender2Action("", it)
  }
}
