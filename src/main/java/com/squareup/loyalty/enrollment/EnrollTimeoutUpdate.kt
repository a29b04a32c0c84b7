/*
 * Handles the enrollment timeout by logging it, possibly enqueuing a missed loyalty opportunity,
 * then emitting NewSale. It reads workflow, state and props through the RenderStateAction that
 * built it, so it acts on the state captured when that action was created.
 */
package com.squareup.loyalty.enrollment

import com.squareup.loyalty.enrollment.LoyaltyEnrollmentOutput.NewSale
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentState.Accumulating
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentState.EnrollmentEntry
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentState.ShowingZeroPointsEnrollment
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentState.WaitingForLoyaltyEvent
import com.squareup.protos.client.bills.Tender.LoyaltyDetails.ReasonForNoStars.RETURNED_DURING_LOADING
import com.squareup.protos.client.bills.Tender.LoyaltyDetails.ReasonForNoStars.RETURNED_FROM_LOYALTY_SCREEN
import shadow.com.squareup.workflow.WorkflowAction

internal class EnrollTimeoutUpdate(
  private val outer: RenderStateAction,
) : (WorkflowAction.Updater<LoyaltyEnrollmentState, in LoyaltyEnrollmentOutput>) -> Unit {
  override fun invoke(
    it: WorkflowAction.Updater<LoyaltyEnrollmentState, in LoyaltyEnrollmentOutput>
  ) {
    // The state's class simple name tells analytics which state the timeout interrupted.
    outer.workflow.loyaltyAnalytics.logActionEnrollTimeout(
      outer.state.javaClass.simpleName
    )

    // Only these states record a missed loyalty opportunity when the timeout fires.
    val reasonForNoStars = when (outer.state) {
      is WaitingForLoyaltyEvent -> RETURNED_DURING_LOADING
      is ShowingZeroPointsEnrollment, is EnrollmentEntry, is Accumulating -> {
        RETURNED_FROM_LOYALTY_SCREEN
      }
      else -> null
    }
    // For any other state the reason is null and nothing is enqueued. Inside apply, this is the
    // reason, e.g. WaitingForLoyaltyEvent enqueues RETURNED_DURING_LOADING with the tender id
    // pair.
    reasonForNoStars?.apply {
      outer.workflow.missedLoyaltyEnqueuer.enqueueMissedLoyaltyOpportunity(
        this,
        outer.props.tenderIdPair
      )
    }

    // NewSale is emitted for every state, and nextState is never assigned here.
    it.setOutput(NewSale)
  }
}
