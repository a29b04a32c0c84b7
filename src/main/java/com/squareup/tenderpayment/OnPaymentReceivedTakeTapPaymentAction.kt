/*
 * Forwards a tap payment's smart payment result to the parent as ProcessContactless. It runs no
 * data check and leaves the state unchanged, unlike the swipe action.
 */
package com.squareup.tenderpayment

import com.squareup.tenderpayment.TenderPaymentOutput.ProcessContactless
import com.squareup.ui.main.errors.TakeTapPayment

import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

/**
 * For contactless we can just set the output.
 */
internal class OnPaymentReceivedTakeTapPaymentAction(
  private val name: String,
  private val payment: TakeTapPayment
) : WorkflowAction<TenderPaymentWorkflowState, TenderPaymentOutput>{
  override fun Updater<TenderPaymentWorkflowState, TenderPaymentOutput>.apply() {
    setOutput(ProcessContactless(payment.smartPaymentResult))
  }

  /**
   * Name plus hash code distinguishes instances in logs.
   */
  override fun toString(): String {
    return "WorkflowAction($name)@${hashCode()}"
  }
}
