/*
 * Action that keeps the current state and only emits the contactless payment result as
 * ProcessContactless output for the parent workflow to handle; the name only appears in toString.
 */
package com.squareup.buyercheckout

import com.squareup.tenderpayment.TenderPaymentOutput
import com.squareup.ui.main.SmartPaymentResult
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

private class ProcessContactlessAction(
  private val name: String,
  private val result: SmartPaymentResult
) : WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> {
  override fun toString() = "WorkflowAction($name)@${hashCode()}"

  override fun Updater<BuyerCheckoutState, TenderPaymentOutput>.apply() {
    setOutput(TenderPaymentOutput.ProcessContactless(result))
  }
}
