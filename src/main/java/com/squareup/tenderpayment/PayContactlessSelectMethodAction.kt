/*
 * Ends contactless selection by emitting the PayContactless output to the parent. There is no
 * state change and no data beyond that fixed output object.
 */
package com.squareup.tenderpayment

import com.squareup.tenderpayment.TenderPaymentOutput.PayContactless
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

class PayContactlessSelectMethodAction(
  private val name: String
) : WorkflowAction<TenderPaymentWorkflowState, TenderPaymentOutput> {
  override fun Updater<TenderPaymentWorkflowState, in TenderPaymentOutput>.apply() {
    setOutput(PayContactless)
  }

  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"
}
