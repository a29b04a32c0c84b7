/*
 * Turns each added-tender server response into exactly one MaybeLoyaltyEvent on a BehaviorRelay
 * that replays the latest value to new subscribers. maybeTriggerLoyaltyEvent picks a loyalty
 * status and routes to handleNoLoyaltyEvent or handleLoyaltyEvent, either of which may also
 * enqueue a reason for a missed loyalty opportunity. When the enrollment workflow feature is on
 * and the buyer is already enrolled by phone, earned-points events are also pushed to an internal
 * relay whose subscription, made in onEnterScope, asks loyaltyServiceHelper to accumulate the
 * points.
 */
package com.squareup.loyalty

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.loyalty.AccumulateLoyaltyStatusResult.ShowAllDone
import com.squareup.loyalty.AccumulateLoyaltyStatusResult.ShowRewardProgress
import com.squareup.loyalty.MaybeLoyaltyEvent.LoyaltyEvent
import com.squareup.loyalty.MaybeLoyaltyEvent.LoyaltyEvent.EventContext
import com.squareup.loyalty.MaybeLoyaltyEvent.LoyaltyEvent.Type.EARN_POINTS
import com.squareup.payment.AddedTenderEvent
import com.squareup.protos.client.bills.AddedTender.LoyaltyStatus.LoyaltyProgramType
import com.squareup.protos.client.bills.Tender.LoyaltyDetails.ReasonForNoStars
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.LOYALTY_ENROLLMENT_WORKFLOW
import com.squareup.settings.server.Features.Feature.LOYALTY_HANDLE_RETURN_ITEMS
import com.squareup.user.UserToken
import io.reactivex.Observable
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import shadow.timber.log.Timber
import javax.inject.Inject

/**
 * Publisher for transforming the [AddedTenders] response from the server into a relevant
 * [MaybeLoyaltyEvent] for use in the app.
 *
 */
@SingleIn(LoggedInScope::class)
class RealLoyaltyEventPublisher @Inject internal constructor(
  private val loyaltySettings: LoyaltySettings,
  @UserToken private val unitToken: String,
  private val features: Features,
  private val missedLoyaltyEnqueuer: MissedLoyaltyEnqueuer,
  private val loyaltyServiceHelper: LoyaltyServiceHelper
) : LoyaltyEventPublisher, Scoped {
  /**
   * A PublishRelay buffers nothing, so events accepted before onEnterScope subscribes are dropped
   * and no accrual happens for them.
   */
  private val automaticAccrualRelay = PublishRelay.create<LoyaltyEvent>()
  /**
   * New subscribers immediately receive the most recently published event, not only later ones.
   */
  val maybeLoyaltyEventPublisher = BehaviorRelay.create<MaybeLoyaltyEvent>()

  override fun onEnterScope(scope: MortarScope) {
    // flatMapSingle lets several accumulations run at once, so results can arrive in a different
    // order than the events.
    automaticAccrualRelay.flatMapSingle { event: LoyaltyEvent ->
      loyaltyServiceHelper.accumulateLoyaltyWhenAlreadyEnrolled(event)
    }.subscribeWith(scope) { result: AccumulateLoyaltyStatusResult? ->
      if (result is ShowAllDone) {
        // Only ShowAllDone is treated as a failure here; it is logged and not retried, and every
        // other result is ignored.
        Timber.d("Error automatically accruing points for buyer. Error was: $result")
      }
    }
  }

  override fun onExitScope() {}

  override val maybeLoyaltyEvent: Observable<MaybeLoyaltyEvent>
    get() = maybeLoyaltyEventPublisher

  /**
   * Keeps only values that are LoyaltyEvent instances and drops the other MaybeLoyaltyEvent kinds.
   */
  override val loyaltyEvent: Observable<LoyaltyEvent>
    get() = maybeLoyaltyEventPublisher.ofType(LoyaltyEvent::class.java)

  /**
   * Translates an [AddedTenderEvent] to a [MaybeLoyaltyEvent].
   */
  override fun maybeTriggerLoyaltyEvent(addedTenderEvent: AddedTenderEvent) {
    val addedTender = addedTenderEvent.addedTender
    // Prefers the PRIMARY status, else the first entry; for example, with two statuses where only
    // the second is PRIMARY, the second is used, and an empty list yields null.
    val loyaltyStatus = addedTender.loyalty_status.firstOrNull {
      it.type == LoyaltyProgramType.PRIMARY
    } ?: addedTender.loyalty_status.getOrNull(0)

    // Any of these sends the tender down the no-loyalty path: no status, no punch status, screens
    // disabled, or returns left to the server.
    if (loyaltyStatus == null ||
      loyaltyStatus.punch_status == null ||
      !loyaltySettings.isLoyaltyScreensEnabled ||
      serverHandlesReturnItems(addedTenderEvent)
    ) {
      handleNoLoyaltyEvent(addedTenderEvent)
    } else {
      // Loyalty screens are enabled, and the server returned loyalty info.
      val loyaltyEvent = MaybeLoyaltyEvent.createLoyaltyEventFromLoyaltyStatus(
        addedTenderEvent.tenderIdPair,
        addedTenderEvent.billIdPair,
        addedTenderEvent.tenderType,
        addedTenderEvent.cart,
        loyaltyStatus.is_enrolled,
        loyaltyStatus.punch_status,
        EventContext.ADD_TENDERS_RESPONSE,
        unitToken,
        false,
        false
      )
      handleLoyaltyEvent(loyaltyEvent, addedTenderEvent)
    }
  }

  private fun handleNoLoyaltyEvent(addedTenderEvent: AddedTenderEvent) {
    publishNonLoyaltyEvent(addedTenderEvent)

    // Screens disabled wins over program state; with screens enabled but the program inactive,
    // nothing is enqueued and only the non-loyalty event is published.
    if (!loyaltySettings.isLoyaltyScreensEnabled) {
      missedLoyaltyEnqueuer.enqueueMissedLoyaltyOpportunity(
        ReasonForNoStars.CLIENT_DISABLED_LOYALTY,
        addedTenderEvent.tenderIdPair
      )
    } else if (loyaltySettings.isLoyaltyProgramActive) {
      missedLoyaltyEnqueuer.enqueueMissedLoyaltyOpportunity(
        ReasonForNoStars.MISSING_LOYALTY_INFO,
        addedTenderEvent.tenderIdPair
      )
    }
  }

  // Publishes the event if we should show screens for any stars earned or if a purchase did not
  // qualify and we're configured to show the reward progress screen. Otherwise, just publishes a
  // non loyalty event.
  private fun handleLoyaltyEvent(
    loyaltyEvent: LoyaltyEvent,
    addedTenderEvent: AddedTenderEvent
  ) {
    // Every non-earning event is recorded as missed, even when it is still displayed below.
    if (loyaltyEvent.type != EARN_POINTS) {
      missedLoyaltyEnqueuer.enqueueMissedLoyaltyOpportunity(
        ReasonForNoStars.PURCHASE_DID_NOT_QUALIFY,
        addedTenderEvent.tenderIdPair
      )
    }

    // Example: a non-qualifying purchase is shown only if non-qualifying events are enabled and
    // the program is active.
    val shouldDisplayLoyaltyEvent =
      loyaltyEvent.type == EARN_POINTS || shouldAlwaysShowLoyaltyScreen()

    if (features.isEnabled(LOYALTY_ENROLLMENT_WORKFLOW) && shouldDisplayLoyaltyEvent && loyaltyEvent.isEnrolledWithPhone && loyaltyEvent.phoneToken != null) {
      if (loyaltyEvent.type == EARN_POINTS) {
        // Only earning events trigger accrual, but non-qualifying ones that pass the check are
        // still published as completed.
        automaticAccrualRelay.accept(loyaltyEvent)
      }
      // User is already enrolled in the loyalty program.
      maybeLoyaltyEventPublisher.accept(MaybeLoyaltyEvent.CompletedLoyaltyEvent(loyaltyEvent, loyaltyEvent.phoneToken!!))
    } else if (shouldDisplayLoyaltyEvent) {
      maybeLoyaltyEventPublisher.accept(loyaltyEvent)
    } else {
      publishNonLoyaltyEvent(addedTenderEvent)
    }
  }

  // Publishes a completed loyalty event for an accrual that has already happened.
  override fun manuallyTriggerLoyaltyCompleteEvent(response: ShowRewardProgress) {
    // Publishes only; no accrual is triggered here.
    maybeLoyaltyEventPublisher.accept(
      MaybeLoyaltyEvent.CompletedLoyaltyEvent(
        response.loyaltyEvent,
        response.phoneToken
      )
    )
  }

  private fun serverHandlesReturnItems(addedTenderEvent: AddedTenderEvent): Boolean {
    // False when the feature is off or the cart's return line items are null or empty.
    return features.isEnabled(LOYALTY_HANDLE_RETURN_ITEMS) &&
        !addedTenderEvent.cart.return_line_items.isNullOrEmpty()
  }

  private fun shouldAlwaysShowLoyaltyScreen(): Boolean {
    return loyaltySettings.showNonQualifyingLoyaltyEvents() &&
        loyaltySettings.isLoyaltyProgramActive
  }

  /**
   * Carries only the tender and bill ids, so subscribers can still match the tender when no
   * loyalty applies.
   */
  private fun publishNonLoyaltyEvent(addedTenderEvent: AddedTenderEvent) {
    maybeLoyaltyEventPublisher.accept(
      MaybeLoyaltyEvent.NonLoyaltyEvent(
        addedTenderEvent.tenderIdPair,
        addedTenderEvent.billIdPair
      )
    )
  }
}
