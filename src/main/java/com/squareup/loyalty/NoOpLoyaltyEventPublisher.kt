/*
 * LoyaltyEventPublisher that never publishes anything. Both streams complete without items, and
 * both trigger methods do nothing.
 */
package com.squareup.loyalty

import com.squareup.payment.AddedTenderEvent
import io.reactivex.Observable
import javax.inject.Inject

class NoOpLoyaltyEventPublisher @Inject constructor() : LoyaltyEventPublisher {
  /**
   * Subscribers get onComplete at once and never receive an event.
   */
  override val maybeLoyaltyEvent = Observable.empty<MaybeLoyaltyEvent>()
  override val loyaltyEvent = Observable.empty<MaybeLoyaltyEvent.LoyaltyEvent>()
  override fun maybeTriggerLoyaltyEvent(addedTenderEvent: AddedTenderEvent) {}
  override fun manuallyTriggerLoyaltyCompleteEvent(response: AccumulateLoyaltyStatusResult.ShowRewardProgress) {}
}
