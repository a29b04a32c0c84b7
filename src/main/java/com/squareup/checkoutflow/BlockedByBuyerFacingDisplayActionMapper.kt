/*
 * Turns each output of the blocked-by-buyer-facing-display child into a workflow action. Continue
 * becomes ContinueBlockedByBuyerFacingDisplayAction and Cancel becomes
 * CancelBlockedByBuyerFacingDisplayAction; each action is given this mapper so it can reach the
 * owning workflow.
 */
package com.squareup.checkoutflow

import com.squareup.checkoutflow.BlockedByBuyerFacingDisplayOutput.Cancel
import com.squareup.checkoutflow.BlockedByBuyerFacingDisplayOutput.Continue
import shadow.com.squareup.workflow.WorkflowAction

internal class BlockedByBuyerFacingDisplayActionMapper(
  val workflow: RealCheckoutWorkflow
) : (BlockedByBuyerFacingDisplayOutput) -> WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
  override fun invoke(
    event: BlockedByBuyerFacingDisplayOutput
  ): WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> =
    when (event) {
      Continue -> ContinueBlockedByBuyerFacingDisplayAction(this)
      Cancel -> CancelBlockedByBuyerFacingDisplayAction(this)
    }
}
