/*
 * Declines loyalty enrollment by setting the next state to DeclinedLoyalty and emitting NoThanks
 * on the same updater, so both take effect together.
 */
package com.squareup.loyalty.enrollment

import com.squareup.loyalty.enrollment.LoyaltyEnrollmentOutput.NoThanks
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentState.DeclinedLoyalty
import shadow.com.squareup.workflow.WorkflowAction

internal object DeclineLoyaltyUpdate : (WorkflowAction.Updater<LoyaltyEnrollmentState, in LoyaltyEnrollmentOutput>) -> Unit {
  override fun invoke(
    it: WorkflowAction.Updater<LoyaltyEnrollmentState, in LoyaltyEnrollmentOutput>
  ) {
    it.nextState = DeclinedLoyalty
    it.setOutput(NoThanks)
  }
}
