/*
 * Restarts the reader payment as a side effect and sets neither state nor output, so the workflow
 * stays in its current state while the reader starts over.
 */
package com.squareup.tenderpayment

import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

class ReaderRestartSelectMethodAction(
  private val name: String,
  private val readerPayment: ReaderPayment
) : WorkflowAction<TenderPaymentWorkflowState, TenderPaymentOutput> {
  override fun Updater<TenderPaymentWorkflowState, in TenderPaymentOutput>.apply() {
    readerPayment.restart()
  }

  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"
}
