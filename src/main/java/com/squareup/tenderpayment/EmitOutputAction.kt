/*
 * Emits a fixed output, chosen by whoever builds the action, to the parent of the tender payment
 * workflow without touching state.
 */
package com.squareup.tenderpayment

import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

class EmitOutputAction(
  private val name: String,
  private val output: TenderPaymentOutput
) : WorkflowAction<TenderPaymentWorkflowState, TenderPaymentOutput> {

  override fun Updater<TenderPaymentWorkflowState, in TenderPaymentOutput>.apply() = setOutput(output)

  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"
}
