package com.squareup.loyalty.enrollment

import com.squareup.loyalty.MaybeLoyaltyEvent
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentState.ShowingZeroPointsEnrollment
import com.squareup.protos.client.loyalty.LoyaltyTermsOfService
import shadow.com.squareup.workflow.WorkflowAction

/**
 * Moves to ShowingZeroPointsEnrollment with the given loyalty event and terms of service; emits no
 * output, so the parent is not notified.
 */
internal class ShowZeroPointsEnrollmentUpdate(
  private val event: MaybeLoyaltyEvent.LoyaltyEvent,
  private val loyaltyTermsOfService: LoyaltyTermsOfService,
) : (WorkflowAction.Updater<LoyaltyEnrollmentState, in LoyaltyEnrollmentOutput>) -> Unit {
  override fun invoke(
    it: WorkflowAction.Updater<LoyaltyEnrollmentState, in LoyaltyEnrollmentOutput>
  ) {
    it.nextState = ShowingZeroPointsEnrollment(
        event,
        loyaltyTermsOfService
    )
  }
}
