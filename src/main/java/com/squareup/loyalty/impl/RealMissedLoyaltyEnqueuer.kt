/*
 * Records missed loyalty opportunities for a tender once the server has given that tender an ID.
 * Callers enqueue a reason with the tender's client ID, and the enqueue method pushes it onto a
 * relay. The subscription made in onEnterScope pairs relay items with added-tender events, sends
 * one request per server tender to the loyalty service and logs failures. Items enqueued before
 * onEnterScope subscribes are lost, because the relay keeps nothing for later subscribers.
 */
package com.squareup.loyalty.impl

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.checkout.util.ISO8601Dates
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.loyalty.LoyaltyServiceHelper
import com.squareup.loyalty.LoyaltySettings
import com.squareup.loyalty.MissedLoyaltyEnqueuer
import com.squareup.payment.BillPaymentEvents
import com.squareup.permissions.CreatorDetailsHelper
import com.squareup.permissions.EmployeeManagement
import com.squareup.protos.client.CreatorDetails
import com.squareup.protos.client.ISO8601Date
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.Tender.LoyaltyDetails.ReasonForNoStars
import com.squareup.protos.client.loyalty.RecordMissedLoyaltyOpportunityRequest
import com.squareup.protos.client.loyalty.RecordMissedLoyaltyOpportunityRequest.MissedLoyaltyOpportunity
import com.squareup.receiving.SuccessOrFailure
import com.squareup.util.Clock
import com.squareup.util.Res
import com.squareup.util.rx2.Observables

import java.util.Date

import javax.inject.Inject

import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import shadow.timber.log.Timber

@SingleIn(LoggedInScope::class)
class RealMissedLoyaltyEnqueuer @Inject constructor(
  private val loyaltySettings: LoyaltySettings,
  private val employeeManagement: EmployeeManagement,
  private val res: Res,
  private val loyaltyServiceHelper: LoyaltyServiceHelper,
  private val billPaymentEvents: BillPaymentEvents,
  private val clock: Clock
) : MissedLoyaltyEnqueuer, Scoped {

  /**
   * Keeps the built opportunity together with the client ID that is later matched against
   * added-tender events.
   */
  private data class RecordOpportunity(
    val missedLoyaltyOpportunity: MissedLoyaltyOpportunity,
    val tenderIdPairClientId: String
  )

  /**
   * A PublishRelay replays nothing, so an opportunity counts only if the subscription below
   * already exists when it is accepted.
   */
  private val logReasonsRelay = PublishRelay.create<RecordOpportunity>()

  /**
   * combineLatest pairs the newest queued item with every later event, and the newest event with
   * every later item, so stale pairings are common; the client-ID filter and the distinct on
   * server ID keep each tender to one request.
   */
  override fun onEnterScope(scope: MortarScope) {
    // Match each queued opportunity with the added tender it belongs to, and record it once per server tender.
    Observables.combineLatest(logReasonsRelay, billPaymentEvents.onAddedTenderEvent().filter { it.hasServerId })
      .filter { (queued, event) -> event.tenderIdPair.client_id == queued.tenderIdPairClientId }
      .distinct { (_, event) -> event.tenderIdPair.server_id }
      .flatMapSingle { (queued, event) ->
        loyaltyServiceHelper
          .recordMissedLoyaltyOpportunity(
            RecordMissedLoyaltyOpportunityRequest.Builder()
              .server_payment_token(event.tenderIdPair.server_id)
              .bill_server_token(event.billIdPair.server_id)
              .missed_loyalty_opportunity(queued.missedLoyaltyOpportunity)
              .build()
          )
          .map { Triple(queued, event, it) }
      }
      .subscribeWith(scope) { (queued, event, response) ->
        if (response is SuccessOrFailure.ShowFailure) {
          // A failed request is only logged at debug level and is not retried.
          Timber.d(
            "Error logging missed loyalty opportunity reasons " +
              "for reason=${queued.missedLoyaltyOpportunity}, " +
              "tender_id_pair=${event.tenderIdPair}, " +
              "bill_id_pair=${event.billIdPair}. " +
              "Error was: $response"
          )
        }
      }
  }

  override fun enqueueMissedLoyaltyOpportunity(
    reasonForNoStars: ReasonForNoStars,
    tenderIdPair: IdPair
  ) {
    // Without a loyalty program nothing is queued, so no request is ever sent.
    if (!loyaltySettings.hasLoyaltyProgram()) {
      return
    }

    // Event time and creator are captured at enqueue time, not when the tender later receives its
    // server ID.
    val missedLoyaltyOpportunity = MissedLoyaltyOpportunity.Builder()
        .reason(reasonForNoStars)
        .event_time(eventTime)
        .creator_details(creatorDetails)
        .build()

    logReasonsRelay.accept(
        RecordOpportunity(missedLoyaltyOpportunity, tenderIdPair.client_id)
    )
  }

  /**
   * Read fresh from the injected clock on every access, so each opportunity gets its own
   * timestamp.
   */
  private val eventTime: ISO8601Date?
    get() = ISO8601Dates.tryBuildISO8601Date(Date(clock.currentTimeMillis))

  private val creatorDetails: CreatorDetails?
    get() = if (employeeManagement.isPasscodeLocked) {
      // While the passcode lock is on, the opportunity carries no creator details.
      null
    } else CreatorDetailsHelper.forEmployeeToken(
        employeeManagement.currentEmployeeToken, employeeManagement, res
    )

  override fun onExitScope() {}
}
