/*
 * Moves the receipt flow into the invalid-input state. It wraps the input screen the buyer was on,
 * so the error dialog can be drawn over that screen.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.checkoutflow.receipt.ReceiptState.ReceiptScreenState.InputState
import com.squareup.checkoutflow.receipt.ReceiptState.ReceiptScreenState.InvalidInputState
import shadow.com.squareup.workflow.WorkflowAction

internal class EnterInvalidInputStateAction(
  private val name: String,
  private val inputState: InputState
) : WorkflowAction<ReceiptState, ReceiptResult> {

  override fun toString(): String {
    return "WorkflowAction($name)@${this.hashCode()}"
  }

  override fun WorkflowAction.Updater<ReceiptState, ReceiptResult>.apply() {

    // EnterPreviousStateAction later restores the wrapped input state.
    nextState = ReceiptState(InvalidInputState(inputState))
  }
}
