/*
 * Clears the reader toast by setting the select-method state's toast data to NONE and keeping its
 * other fields.
 */
package com.squareup.tenderpayment

import com.squareup.tenderpayment.TenderPaymentWorkflowState.InSelectMethod
import com.squareup.tenderpayment.ToastDataType.NONE

import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

/**
 * Resets the reader toast data of the select method state to NONE.
 */
internal class UpdateToastAction(
  private val name: String,
  private val state: InSelectMethod
) : WorkflowAction<TenderPaymentWorkflowState, TenderPaymentOutput> {
  override fun Updater<TenderPaymentWorkflowState, TenderPaymentOutput>.apply() {
    // The copy is made from the state captured at construction, which replaces whatever state is
    // current when this runs.
    nextState = state.copy(readerToastData = ReaderToastData(NONE))
  }

  override fun toString(): String {
    return "WorkflowAction($name)@${hashCode()}"
  }
}
