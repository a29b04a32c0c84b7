/*
 * Leaves the invalid-input state by restoring the input screen that was wrapped when the error was
 * raised. RealReceiptWorkflow sends this when the error dialog's okay button is tapped.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.receipt.ReceiptState.ReceiptScreenState.InvalidInputState
import shadow.com.squareup.workflow.WorkflowAction

internal class EnterPreviousStateAction(
  private val name: String,
  private val screenState: InvalidInputState
) : WorkflowAction<ReceiptState, ReceiptResult> {

  override fun toString(): String {
    return "WorkflowAction($name)@${this.hashCode()}"
  }

  override fun WorkflowAction.Updater<ReceiptState, ReceiptResult>.apply() {

    nextState = ReceiptState(screenState.previousInputState)
  }
}
