/*
 * Hands a legacy tender result on for processing by moving into ProcessLegacyTenderResult, which
 * keeps both the result and hasEditedSplit; no output is emitted here.
 */
package com.squareup.checkoutflow

import com.squareup.tenderpayment.TenderPaymentResult
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

class RealCheckoutWorkflowProcessTenderActionAction(
  private val name: String,
  private val tenderPaymentResult: TenderPaymentResult,
  private val hasEditedSplit: Boolean
) :
  WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
  override fun Updater<RealCheckoutWorkflowState, CheckoutResult>.apply() {
    nextState = RealCheckoutWorkflowState.ProcessLegacyTenderResult(tenderPaymentResult, hasEditedSplit)
  }

  /**
   * Reads as WorkflowAction(name)@ followed by the hash code.
   */
  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"
}
