/*
 * Routes a tender payment output either to the orders payment path or to the workflow's legacy
 * tender handling. The choice is made by useOrdersWorkflow, using the workflow's current language,
 * tip and receipt configurations.
 */
package com.squareup.checkoutflow

import com.squareup.checkoutflow.RealCheckoutWorkflowState.InTenderSelection
import com.squareup.tenderpayment.TenderPaymentOutput
import shadow.com.squareup.workflow.WorkflowAction

internal class TenderPaymentOutputActionMapper(
  val workflow: RealCheckoutWorkflow,
  val state: RealCheckoutWorkflowState
) : (TenderPaymentOutput) -> WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
  override fun invoke(
    tenderPaymentOutput: TenderPaymentOutput
  ): WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
    return if (
      workflow.useOrdersWorkflow(
        tenderPaymentOutput,
        workflow.buyerLanguageConfiguration,
        workflow.tipConfiguration,
        workflow.receiptConfiguration
      )
    ) {
      ProcessOrderPaymentAction(this, tenderPaymentOutput)
    } else {
      // The cast requires this mapper to have been built with an InTenderSelection state; any
      // other state throws ClassCastException here.
      workflow.handleTenderPaymentOutput(
        tenderPaymentOutput = tenderPaymentOutput,
        hasEditedSplit = (state as InTenderSelection).hasEditedSplit
      )
    }
  }
}
