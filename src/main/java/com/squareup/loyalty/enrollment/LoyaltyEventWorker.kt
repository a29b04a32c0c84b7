package com.squareup.loyalty.enrollment

import com.squareup.loyalty.LoyaltyEventPublisher
import com.squareup.loyalty.LoyaltySettings
import com.squareup.loyalty.MaybeLoyaltyEvent
import com.squareup.loyalty.MaybeLoyaltyEvent.LoyaltyEvent.Type.EARN_POINTS
import com.squareup.loyalty.MaybeLoyaltyEvent.LoyaltyEvent.Type.ENROLL_WITHOUT_EARNING_POINTS
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentProps.PointEstimateFallback
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentProps.PointEstimateFallback.EstimateBill
import com.squareup.thread.Main
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.rx2.PublisherWorker

/**
 * This worker either waits for an incoming event from [LoyaltyEventPublisher] - and filters that
 * to only match events of the current checkout - or if it times out, returns an event built
 * from the props' point estimate fallback.
 */
class LoyaltyEventWorker(
  @Main private val mainScheduler: Scheduler,
  private val loyaltySettings: LoyaltySettings,
  private val loyaltyEventPublisher: LoyaltyEventPublisher,
  private val props: LoyaltyEnrollmentProps
) : PublisherWorker<MaybeLoyaltyEvent>() {
  override fun runPublisher(): Publisher<out MaybeLoyaltyEvent> {
    // If no matching loyalty event arrives in time, fall back to an event built from the
    // point estimate.
    val timeout = Observable.timer(5, TimeUnit.SECONDS, mainScheduler)
        .map { timeoutFallback(props.pointEstimateFallback) }

    // Only events for this checkout's tender count; events for other tenders never end the wait.
    val loyaltyEvent = loyaltyEventPublisher.maybeLoyaltyEvent
        .filter { it.matchesOtherTenderIdPair(props.tenderIdPair) }

    // Whichever source emits first wins and the other is dropped, so a late real event after the
    // timeout is ignored, and vice versa.
    return Observable.ambArray(timeout, loyaltyEvent)
        .firstOrError()
        .observeOn(mainScheduler)
        .toFlowable()
  }

  private fun timeoutFallback(pointEstimateFallback: PointEstimateFallback): MaybeLoyaltyEvent {
    // A loyalty event is built only for an estimated bill with loyalty screens enabled, and either
    // non-qualifying events shown or more than zero claimable points; otherwise a non-loyalty
    // event is returned.
    return if (pointEstimateFallback is EstimateBill &&
        loyaltySettings.isLoyaltyScreensEnabled() &&
        (loyaltySettings.showNonQualifyingLoyaltyEvents() || pointEstimateFallback.claimablePoints > 0)) {
      // Stand-in loyalty event built from the estimated bill; the buyer message is a placeholder.
      MaybeLoyaltyEvent.LoyaltyEvent(
          props.tenderIdPair,
          pointEstimateFallback.billIdPair,
          pointEstimateFallback.tenderType,
          pointEstimateFallback.cart,
          if (pointEstimateFallback.claimablePoints > 0) EARN_POINTS else ENROLL_WITHOUT_EARNING_POINTS,
          false,
          false,
          pointEstimateFallback.claimablePoints,
          pointEstimateFallback.claimablePoints,
          "TODO(LOYALTY-4114)",
          false,
          null,
          null,
          0,
          0,
          null,
          null
      )
    } else {
      MaybeLoyaltyEvent.NonLoyaltyEvent(props.tenderIdPair, null)
    }
  }

  /**
   * Workers with equal props are treated as the same work, so a rerender with unchanged props
   * keeps the running wait and its timer instead of restarting them.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
    return otherWorker is LoyaltyEventWorker && this.props == otherWorker.props
  }
}
