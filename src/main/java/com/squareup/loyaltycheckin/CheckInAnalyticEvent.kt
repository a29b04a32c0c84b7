/*
 * Defines a fixed set of singleton analytics events for loyalty check-in, each passing an
 * event-stream type and a path up to EventStreamEvent.
 */
package com.squareup.loyaltycheckin

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * The private constructor limits subclasses to the nested objects, and each path gets a prefix, so
 * CheckIn is logged as "Loyalty X2: Check In".
 */
abstract class CheckInAnalyticEvent private constructor(
  type: EventStream.Name,
  path: String
) : EventStreamEvent(type, "Loyalty X2: $path") {

  object CheckIn : CheckInAnalyticEvent(EventStream.Name.ACTION, "Check In")

  object SeeRewards : CheckInAnalyticEvent(EventStream.Name.ACTION, "See Rewards")

  object CancelPhoneEntry : CheckInAnalyticEvent(EventStream.Name.ACTION, "Check In: Cancel Phone Entry")

  /**
   * Uses VIEW rather than ACTION, as do the other events below that name something shown.
   */
  object ErrorEnteringPhone : CheckInAnalyticEvent(EventStream.Name.VIEW, "Error Entering Phone")

  object ViewNewAccount : CheckInAnalyticEvent(EventStream.Name.VIEW, "Check In: New Account")

  object ViewRewardCarousel : CheckInAnalyticEvent(EventStream.Name.VIEW, "View reward Carousel")

  object RedeemReward : CheckInAnalyticEvent(EventStream.Name.ACTION, "Reward Redeemed")

  object ErrorRedeemingReward : CheckInAnalyticEvent(EventStream.Name.VIEW, "Error Redeeming Redeemed")

  object ExitRewardCarousel : CheckInAnalyticEvent(EventStream.Name.ACTION, "Exit Reward Carousel")

  object ViewCartDiff : CheckInAnalyticEvent(EventStream.Name.VIEW, "Cart Diff Shown")
}
