/*
 * Leaves the tender payment flow when the reader reports an issue. It wraps the issue from the
 * payment event in an ExitWithReaderIssue output for the parent and leaves the state untouched.
 */
package com.squareup.tenderpayment

import com.squareup.tenderpayment.TenderPaymentOutput.ExitWithReaderIssue
import com.squareup.ui.main.errors.ReportReaderIssue

import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

class ReportReaderIssuePaymentAction(
  private val name: String,
  private val paymentEvent: ReportReaderIssue
) : WorkflowAction<TenderPaymentWorkflowState, TenderPaymentOutput> {
  override fun Updater<TenderPaymentWorkflowState, in TenderPaymentOutput>.apply() {
    setOutput(ExitWithReaderIssue(paymentEvent.issue))
  }

  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"
}
