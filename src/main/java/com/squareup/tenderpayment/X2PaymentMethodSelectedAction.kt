/*
 * Emits ShowBuyerPip to the parent without touching the state; name is used only by toString, next
 * to the hash code.
 */
package com.squareup.tenderpayment

import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class X2PaymentMethodSelectedAction(
  private val name: String
) : WorkflowAction<TenderPaymentWorkflowState, TenderPaymentOutput>{
  override fun Updater<TenderPaymentWorkflowState, TenderPaymentOutput>.apply() {
    setOutput(TenderPaymentOutput.ShowBuyerPip)
  }

  override fun toString(): String {
    return "WorkflowAction($name)@${hashCode()}"
  }
}
