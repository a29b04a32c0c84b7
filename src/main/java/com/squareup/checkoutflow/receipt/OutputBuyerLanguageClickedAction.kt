/*
 * Emits BuyerLanguageClicked as the flow's output without touching state. It is sent for the
 * selection screen's language button and when the SMS marketing child reports the same event.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.receipt.ReceiptResult.BuyerLanguageClicked
import shadow.com.squareup.workflow.WorkflowAction

internal class OutputBuyerLanguageClickedAction(
  private val name: String
) : WorkflowAction<ReceiptState, ReceiptResult> {

  override fun toString(): String {
    return "WorkflowAction($name)@${this.hashCode()}"
  }

  override fun WorkflowAction.Updater<ReceiptState, ReceiptResult>.apply() {

    setOutput(BuyerLanguageClicked)
  }
}
