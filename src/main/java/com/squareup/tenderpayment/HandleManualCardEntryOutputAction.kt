/*
 * Forwards a card entered by hand to the parent as an OrdersPayCard output. The workflow state is
 * left unchanged.
 */
package com.squareup.tenderpayment

import com.squareup.checkoutflow.core.manualcardentry.ManualCardEntryOutput
import com.squareup.checkoutflow.core.manualcardentry.ManualCardEntryOutput.PayWithCard
import com.squareup.tenderpayment.TenderPaymentOutput.OrdersPayCard

import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

class HandleManualCardEntryOutputAction(
  private val name: String,
  private val output: ManualCardEntryOutput
) : WorkflowAction<TenderPaymentWorkflowState, TenderPaymentOutput> {
  override fun Updater<TenderPaymentWorkflowState, in TenderPaymentOutput>.apply() {
    // The cast requires the manual card entry output to be PayWithCard; any other output makes
    // this line throw ClassCastException before any output is set.
    val newOutput = OrdersPayCard((output as PayWithCard).card)
    setOutput(newOutput)
  }

  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"
}
