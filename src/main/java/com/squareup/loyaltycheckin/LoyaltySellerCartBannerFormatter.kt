package com.squareup.loyaltycheckin

import io.reactivex.Observable

/**
 * Generates banner info from the loyalty check-in process, to show in the seller cart screen.
 */
interface LoyaltySellerCartBannerFormatter {
  fun banner(): Observable<LoyaltySellerCartBanner>

  /** Whether the check is still in progress. */
  fun isCheckInFlowActive(): Observable<Boolean> {
    // Collapses repeated banners of the same kind so observers only see true or false when it
    // flips.
    return banner().map { it is LoyaltySellerCartBanner.Banner }.distinctUntilChanged()
  }

  /** Whether check-in flow is in progress. Non-Rx alternative to [isCheckInFlowActive]. */
  fun isCheckInFlowActiveSynchronous(): Boolean
}
