/*
 * Logs the automatic-close action through the owning workflow's analytics, then emits
 * ExitedAutomatically with the caller's missed-opportunity flag. RealReceiptWorkflow sends it with
 * true when its two-minute timer fires.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.analytics.RegisterActionName
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptExited.ExitedAutomatically
import shadow.com.squareup.workflow.WorkflowAction

/** Workflow output when the receipt screen closes automatically. */
internal class OutputExitedAutomaticallyAction(
    private val name: String,
    private val workflow: RealReceiptWorkflow,
    private val maybeMissedOpportunity: Boolean
) : WorkflowAction<ReceiptState, ReceiptResult> {

  override fun toString(): String = "WorkflowAction($name)@${this.hashCode()}"

  override fun WorkflowAction.Updater<ReceiptState, ReceiptResult>.apply() {
    workflow.analytics.logAction(RegisterActionName.RECEIPT_CLOSE_AUTOMATICALLY)
    setOutput(ExitedAutomatically(maybeMissedOpportunity))
  }
}
