package com.squareup.loyalty

import com.squareup.loyalty.MaybeLoyaltyEvent.LoyaltyEvent
import com.squareup.protos.client.loyalty.AccumulateLoyaltyStatusResponse

/**
 * Result of accumulating loyalty status.
 */
sealed class AccumulateLoyaltyStatusResult {
  /**
   * [loyaltyEvent] is the event for accumulating.
   */
  abstract val loyaltyEvent: LoyaltyEvent

  /**
   * Result that carries only the loyalty event, with no accumulate response.
   */
  data class ShowAllDone(
    override val loyaltyEvent: LoyaltyEvent
  ) : AccumulateLoyaltyStatusResult()

  /**
   * [response] is the accumulate response; its phone token is preferred over the event's.
   */
  data class ShowRewardProgress(
    override val loyaltyEvent: LoyaltyEvent,
    val response: AccumulateLoyaltyStatusResponse
  ) : AccumulateLoyaltyStatusResult()

  /**
   * For ShowRewardProgress, the response's phone token wins, and the event's token is used when
   * loyalty_status or its phone token is null.
   */
  val phoneToken: String?
    get() = when (this) {
      is ShowRewardProgress -> response.loyalty_status?.phone_token ?: loyaltyEvent.phoneToken
      is ShowAllDone -> loyaltyEvent.phoneToken
    }
}
