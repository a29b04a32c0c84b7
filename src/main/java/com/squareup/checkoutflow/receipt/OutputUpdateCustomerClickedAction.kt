/*
 * Emits UpdateCustomerClicked without changing state. The selection screen sends it for both the
 * view-customer and add-customer buttons, and the SMS marketing child can report it too.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.receipt.ReceiptResult.UpdateCustomerClicked
import shadow.com.squareup.workflow.WorkflowAction

internal class OutputUpdateCustomerClickedAction(
  private val name: String
) : WorkflowAction<ReceiptState, ReceiptResult> {

  override fun toString(): String {
    return "WorkflowAction($name)@${this.hashCode()}"
  }

  override fun WorkflowAction.Updater<ReceiptState, ReceiptResult>.apply() {

    setOutput(UpdateCustomerClicked)
  }
}
