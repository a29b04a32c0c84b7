/*
 * Keeps the select-method screen but has it show the remove chip card toast. It copies the given
 * state with only its toast data replaced, so every other field carries over.
 */
package com.squareup.tenderpayment

import com.squareup.tenderpayment.TenderPaymentWorkflowState.InSelectMethod
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

class RemoveChipCardSelectMethodAction(
  private val name: String,
  private val state: InSelectMethod
) : WorkflowAction<TenderPaymentWorkflowState, TenderPaymentOutput> {
  override fun Updater<TenderPaymentWorkflowState, in TenderPaymentOutput>.apply() {
    nextState =
      state.copy(readerToastData = ReaderToastData(ToastDataType.REMOVE_CHIP_CARD))
  }

  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"
}
