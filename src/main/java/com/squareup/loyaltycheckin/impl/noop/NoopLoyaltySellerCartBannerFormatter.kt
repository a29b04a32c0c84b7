/*
 * Provides a seller cart banner stream that emits LoyaltySellerCartBanner.NoBanner once and
 * completes, and reports the check-in flow as inactive.
 */
package com.squareup.loyaltycheckin.impl.noop

import com.squareup.loyaltycheckin.LoyaltySellerCartBanner
import com.squareup.loyaltycheckin.LoyaltySellerCartBannerFormatter
import io.reactivex.Observable
import javax.inject.Inject

class NoopLoyaltySellerCartBannerFormatter @Inject constructor() :
  LoyaltySellerCartBannerFormatter {
  override fun banner(): Observable<LoyaltySellerCartBanner> {
    return Observable.just(LoyaltySellerCartBanner.NoBanner)
  }

  /**
   * A constant, so synchronous callers get false without subscribing to anything.
   */
  override fun isCheckInFlowActiveSynchronous(): Boolean = false
}
