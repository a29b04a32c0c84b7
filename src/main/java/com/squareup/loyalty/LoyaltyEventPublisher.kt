/*
 * Contract that turns added-tender events into loyalty event streams and lets a reward-progress
 * result emit a completion event directly.
 */
package com.squareup.loyalty

import com.squareup.payment.AddedTenderEvent
import io.reactivex.Observable

interface LoyaltyEventPublisher {

  fun maybeTriggerLoyaltyEvent(addedTenderEvent: AddedTenderEvent)

  val maybeLoyaltyEvent: Observable<MaybeLoyaltyEvent>

  val loyaltyEvent: Observable<MaybeLoyaltyEvent.LoyaltyEvent>

  fun manuallyTriggerLoyaltyCompleteEvent(response: AccumulateLoyaltyStatusResult.ShowRewardProgress)
}
