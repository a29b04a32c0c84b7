/*
 * Logs the given tap to analytics, then switches the receipt flow to the given screen state.
 * RealReceiptWorkflow uses it to move between the selection screen and the email or text input
 * screens.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.analytics.RegisterTapName
import com.squareup.checkoutflow.receipt.ReceiptState.ReceiptScreenState
import shadow.com.squareup.workflow.WorkflowAction

internal class EnterReceiptStateAction(
  private val name: String,
  private val workflow: RealReceiptWorkflow,
  private val registerTapName: RegisterTapName,
  private val receiptScreenState: ReceiptScreenState
) : WorkflowAction<ReceiptState, ReceiptResult> {

  override fun toString(): String {
    return "WorkflowAction($name)@${this.hashCode()}"
  }

  override fun WorkflowAction.Updater<ReceiptState, ReceiptResult>.apply() {

    workflow.analytics.logTap(registerTapName)
    nextState = ReceiptState(receiptScreenState)
  }
}
