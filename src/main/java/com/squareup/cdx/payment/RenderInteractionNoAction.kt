/*
 * Answers every EMV interaction with WorkflowAction.noAction() and ignores the interaction's
 * contents, so neither state nor output changes.
 */
package com.squareup.cdx.payment

import com.squareup.workflow1.WorkflowAction

private object RenderInteractionNoAction :
  (EmvPaymentInteractionAction) -> (WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>) {
  override fun invoke(interaction: EmvPaymentInteractionAction): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> =
    WorkflowAction.noAction()
}
