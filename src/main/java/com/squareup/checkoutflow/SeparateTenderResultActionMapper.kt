/*
 * Maps every separate tender result to a PushSeparateTenderResultAction. The action gets this
 * mapper so it can reach the workflow's separate tender handler.
 */
package com.squareup.checkoutflow

import com.squareup.checkoutflow.separatetender.SeparateTenderResult
import shadow.com.squareup.workflow.WorkflowAction

internal class SeparateTenderResultActionMapper(
  val workflow: RealCheckoutWorkflow
) : (SeparateTenderResult) -> WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
  override fun invoke(
    separateTenderResult: SeparateTenderResult
  ): WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> =
    PushSeparateTenderResultAction(
      this,
      separateTenderResult
    )
}
