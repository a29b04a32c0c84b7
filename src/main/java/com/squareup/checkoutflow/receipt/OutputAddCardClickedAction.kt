/*
 * Emits AddCardClicked as the flow's output and leaves state unchanged. It is sent for the
 * add-card glyph button and when the SMS marketing child reports the same event.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.receipt.ReceiptResult.AddCardClicked
import shadow.com.squareup.workflow.WorkflowAction

internal class OutputAddCardClickedAction(
  private val name: String
) : WorkflowAction<ReceiptState, ReceiptResult> {

  override fun toString(): String {
    return "WorkflowAction($name)@${this.hashCode()}"
  }

  override fun WorkflowAction.Updater<ReceiptState, ReceiptResult>.apply() {

    setOutput(AddCardClicked)
  }
}
