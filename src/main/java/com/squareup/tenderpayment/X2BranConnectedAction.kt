/*
 * Emits DoNothing to the parent and leaves the state unchanged; name appears only in toString,
 * next to the hash code.
 */
package com.squareup.tenderpayment

import com.squareup.tenderpayment.TenderPaymentOutput.DoNothing

import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class X2BranConnectedAction(
  private val name: String
) : WorkflowAction<TenderPaymentWorkflowState, TenderPaymentOutput>{
  override fun Updater<TenderPaymentWorkflowState, TenderPaymentOutput>.apply() {
    setOutput(DoNothing)
  }

  override fun toString(): String {
    return "WorkflowAction($name)@${hashCode()}"
  }
}
