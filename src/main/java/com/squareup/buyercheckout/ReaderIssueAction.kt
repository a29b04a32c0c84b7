/*
 * Action that keeps the current state and only emits ExitWithReaderIssue with the given reader
 * issue request, handing the issue to the parent workflow; the name is used only in toString.
 */
package com.squareup.buyercheckout

import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest
import com.squareup.tenderpayment.TenderPaymentOutput
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

private class ReaderIssueAction(
  private val name: String,
  private val issue: ReaderIssueScreenRequest
) : WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> {
  override fun toString() = "WorkflowAction($name)@${hashCode()}"

  override fun Updater<BuyerCheckoutState, TenderPaymentOutput>.apply() {
    setOutput(TenderPaymentOutput.ExitWithReaderIssue(issue))
  }
}
