/*
 * Handles Continue on the blocked screen. The action releases the seller lock and moves checkout
 * into tender selection.
 */
package com.squareup.checkoutflow

import com.squareup.checkoutflow.RealCheckoutWorkflowState.InTenderSelection
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class ContinueBlockedByBuyerFacingDisplayAction(
  private val mapper: BlockedByBuyerFacingDisplayActionMapper
) : WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
  override fun Updater<RealCheckoutWorkflowState, CheckoutResult>.apply() {
    mapper.workflow.loyaltyFrontOfTransactionEvents.sellerLockFlowReceived(lockFlow = false)

    // With a split-tender bill in progress, a split tender for the remaining amount is created
    // first. hasEditedSplit then mirrors that same flag.
    if (mapper.workflow.hasSplitTenderBillPayment) {
      mapper.workflow.separateTenderHandler.createSplitTender(
        splitTenderAmount = mapper.workflow.amountRemaining
      )
    }
    nextState = InTenderSelection(hasEditedSplit = mapper.workflow.hasSplitTenderBillPayment)
  }

  override fun toString(): String = "WorkflowAction()@${hashCode()}"
}
