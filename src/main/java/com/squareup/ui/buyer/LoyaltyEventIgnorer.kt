/*
 * An RxJava Function that maps any loyalty event to Unit. It drops the event's contents and keeps
 * only the fact that it arrived.
 */
package com.squareup.ui.buyer

import com.squareup.loyalty.MaybeLoyaltyEvent

import io.reactivex.functions.Function

internal object LoyaltyEventIgnorer : Function<MaybeLoyaltyEvent.LoyaltyEvent, Unit> {
  override fun apply(
    loyaltyEvent: MaybeLoyaltyEvent.LoyaltyEvent
  ) {
  }
}
