/*
 * Ends checkout on the legacy tender path by emitting CheckoutCompleted, which wraps the given
 * TenderPaymentResult unchanged; the state is left as it was.
 */
package com.squareup.checkoutflow

import com.squareup.tenderpayment.TenderPaymentResult
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater
import shadow.timber.log.Timber

class RealCheckoutWorkflowLegacyCompleteTenderAction(
  private val name: String,
  private val tenderPaymentResult: TenderPaymentResult
) : WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
  override fun Updater<RealCheckoutWorkflowState, CheckoutResult>.apply() {
    // The debug line embeds the result's own toString, so that type's format decides what the log
    // shows.
    Timber.d("CheckoutCompleted: legacyCompleteTender, $tenderPaymentResult")
    setOutput(CheckoutResult.CheckoutCompleted(tenderPaymentResult))
  }

  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"
}
