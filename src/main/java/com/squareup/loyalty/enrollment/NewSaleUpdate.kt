/*
 * Emits NewSale without assigning nextState, so the workflow state is left unchanged by this
 * update.
 */
package com.squareup.loyalty.enrollment

import com.squareup.loyalty.enrollment.LoyaltyEnrollmentOutput.NewSale
import shadow.com.squareup.workflow.WorkflowAction

internal object NewSaleUpdate : (WorkflowAction.Updater<LoyaltyEnrollmentState, in LoyaltyEnrollmentOutput>) -> Unit {
  override fun invoke(
    it: WorkflowAction.Updater<LoyaltyEnrollmentState, in LoyaltyEnrollmentOutput>
  ) {
    it.setOutput(NewSale)
  }
}
