/*
 * Races a loyalty accumulation request against a five-second timer and emits whichever result
 * arrives first, as a Flowable observed on the main scheduler. The terms-of-service payload and
 * the service call are both built from the Accumulating state, and two workers count as the same
 * work when their states are equal.
 */
package com.squareup.loyalty.enrollment

import com.squareup.loyalty.AccumulateLoyaltyStatusResult
import com.squareup.loyalty.LoyaltyRulesFormatter
import com.squareup.loyalty.LoyaltyServiceHelper
import com.squareup.protos.client.loyalty.LoyaltyStatus
import com.squareup.protos.client.loyalty.LoyaltyTermsOfService
import com.squareup.thread.Main
import io.reactivex.Scheduler
import io.reactivex.Single
import org.reactivestreams.Publisher
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.rx2.PublisherWorker
import java.util.concurrent.TimeUnit

/**
 * A [Worker] that adds points for a loyalty account.
 *
 *  If the API call this worker makes takes longer than five seconds to
 * finish, this worker will emit [AccumulateLoyaltyStatusResult.ShowAllDone] to dismiss the screen.
 */
internal class LoyaltyAccumulateStatusWorker(
  val state: LoyaltyEnrollmentState.Accumulating,
  private @Main val mainScheduler: Scheduler,
  private val loyaltyServiceHelper: LoyaltyServiceHelper,
  private val loyaltyRulesFormatter: LoyaltyRulesFormatter
) : PublisherWorker<AccumulateLoyaltyStatusResult>() {

  override fun runPublisher(): Publisher<out AccumulateLoyaltyStatusResult> {
    val timeout: Single<AccumulateLoyaltyStatusResult> = Single
        .timer(5L, TimeUnit.SECONDS, mainScheduler)
        .map {
          AccumulateLoyaltyStatusResult.ShowAllDone(state.loyaltyEvent)
        }

    // When the state carries a chosen terms copy, the terms are rebuilt to hold only that copy;
    // otherwise the formatter generates the acceptance.
    val tos: LoyaltyTermsOfService = state.termsOfServiceWithCopy?.run {
      loyaltyTermsOfService.newBuilder().copies(listOf(chosenCopy)).build()
    } ?: loyaltyRulesFormatter.generateTosAcceptance()

    // Prefilled phones pass their token and prefill source, while manually keyed phones pass no
    // token and the keyed-in accrual reason.
    val service = when (val phoneType = state.phoneType) {
      is PhoneType.PrefilledPhone -> loyaltyServiceHelper.accumulateLoyaltyWhenEnrolling(
          state.loyaltyEvent, phoneType.phone, phoneType.phoneToken, phoneType.prefillSource, tos)

      is PhoneType.ManualPhone -> loyaltyServiceHelper.accumulateLoyaltyWhenEnrolling(
          state.loyaltyEvent, phoneType.phone, null,
          LoyaltyStatus.ReasonForPointAccrual.ACCRUAL_REASON_PHONE_KEYED_IN, tos)
    }

    // ambArray keeps the first source to emit and disposes the other, so a service result that
    // arrives after the timeout is dropped.
    return Single
        .ambArray(timeout, service)
        .observeOn(mainScheduler)
        .toFlowable()
  }

  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
    return otherWorker is LoyaltyAccumulateStatusWorker && state == otherWorker.state
  }
}
