package com.squareup.loyalty.enrollment

import com.squareup.loyalty.enrollment.LoyaltyEnrollmentOutput.NewSale
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentState.Accumulating
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentState.EnrollmentEntry
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentState.ShowingZeroPointsEnrollment
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentState.WaitingForLoyaltyEvent
import com.squareup.protos.client.bills.Tender.LoyaltyDetails.ReasonForNoStars.RETURNED_DURING_LOADING
import com.squareup.protos.client.bills.Tender.LoyaltyDetails.ReasonForNoStars.RETURNED_FROM_LOYALTY_SCREEN
import shadow.com.squareup.workflow.WorkflowAction

/**
 * The buyer left for a new sale from the waiting or entry screen: the missed loyalty opportunity is
 * recorded for this tender (while loading, or from the loyalty screen) and NewSale is emitted; the
 * state is left unchanged.
 */
internal class WaitingForLoyaltyScreenUpdate(
  private val outer: WaitingForLoyaltyScreenSend,
) : (WorkflowAction.Updater<LoyaltyEnrollmentState, in LoyaltyEnrollmentOutput>) -> Unit {
  override fun invoke(
    it: WorkflowAction.Updater<LoyaltyEnrollmentState, in LoyaltyEnrollmentOutput>
  ) {
    val reasonForNoStars = when (it.nextState) {
      is WaitingForLoyaltyEvent -> RETURNED_DURING_LOADING
      is ShowingZeroPointsEnrollment, is EnrollmentEntry, is Accumulating -> {
        RETURNED_FROM_LOYALTY_SCREEN
      }
      else -> null
    }
    reasonForNoStars?.apply {
      outer.workflow.missedLoyaltyEnqueuer.enqueueMissedLoyaltyOpportunity(
        this,
        outer.props.tenderIdPair
      )
    }

    it.setOutput(NewSale)
  }
}
