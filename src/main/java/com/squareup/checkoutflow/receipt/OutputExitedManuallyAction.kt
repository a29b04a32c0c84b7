/*
 * Emits ExitedManually with the caller's flag and leaves state as it is. The selection screen's
 * left button sends true; a manual exit reported by the SMS marketing child sends false.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptExited.ExitedManually
import shadow.com.squareup.workflow.WorkflowAction

/** Workflow output when the receipt screen is exited manually. */
internal class OutputExitedManuallyAction(
    private val name: String,
    private val maybeMissedOpportunity: Boolean
) : WorkflowAction<ReceiptState, ReceiptResult> {

  override fun toString(): String {
    return "WorkflowAction($name)@${this.hashCode()}"
  }

  override fun WorkflowAction.Updater<ReceiptState, ReceiptResult>.apply() {

    setOutput(ExitedManually(maybeMissedOpportunity))
  }
}
