/*
 * Applies a result from the separate tender child. The result is always pushed to the transaction
 * through the separate tender handler first. Then, for every result but the single-split cancel,
 * the state returns to tender selection.
 */
package com.squareup.checkoutflow

import com.squareup.checkoutflow.RealCheckoutWorkflowState.InTenderSelection
import com.squareup.checkoutflow.separatetender.SeparateTenderResult
import com.squareup.checkoutflow.separatetender.SeparateTenderResult.CancelSplitTender
import com.squareup.checkoutflow.separatetender.SeparateTenderResult.ConfirmCanceledSingleSplitTender
import com.squareup.checkoutflow.separatetender.SeparateTenderResult.CustomSplitEntered
import com.squareup.checkoutflow.separatetender.SeparateTenderResult.EvenSplitSelected
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class PushSeparateTenderResultAction(
  private val mapper: SeparateTenderResultActionMapper,
  private val separateTenderResult: SeparateTenderResult
) : WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
  override fun Updater<RealCheckoutWorkflowState, CheckoutResult>.apply() {
    // The push happens for all four results, including ConfirmCanceledSingleSplitTender, which
    // leaves the state unchanged.
    mapper.workflow.separateTenderHandler.pushToTransaction(separateTenderResult)
    // Cancelling the split clears hasEditedSplit, while a custom or even split sets it. Tender
    // selection passes that flag on to the tender payment child through its props.
    when (separateTenderResult) {
      is CancelSplitTender -> nextState = InTenderSelection(hasEditedSplit = false)
      is CustomSplitEntered -> nextState = InTenderSelection(hasEditedSplit = true)
      is EvenSplitSelected -> nextState = InTenderSelection(hasEditedSplit = true)
      // A single cancelled split keeps the separate tender screen up, so the state stays.
      is ConfirmCanceledSingleSplitTender -> Unit
    }
  }

  override fun toString(): String = "WorkflowAction()@${hashCode()}"
}
