/*
 * Supplies a buyer cart banner stream that emits LoyaltyBuyerCartBanner.NoBanner once to each
 * subscriber and then completes.
 */
package com.squareup.loyaltycheckin.impl.noop

import com.squareup.loyaltycheckin.LoyaltyBuyerCartBanner
import com.squareup.loyaltycheckin.LoyaltyBuyerCartBannerFormatter
import io.reactivex.Observable
import javax.inject.Inject

class NoopLoyaltyBuyerCartBannerFormatter @Inject constructor() :
  LoyaltyBuyerCartBannerFormatter {
  override fun banner(): Observable<LoyaltyBuyerCartBanner> {
    return Observable.just(LoyaltyBuyerCartBanner.NoBanner)
  }
}
