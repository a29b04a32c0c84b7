package com.squareup.loyaltycheckin

import io.reactivex.Observable

/**
 * Generates banner info from the loyalty check-in process, to show in the buyer cart screen.
 */
interface LoyaltyBuyerCartBannerFormatter {
  /**
   * Each emission replaces the previous banner shown in the buyer cart.
   */
  fun banner(): Observable<LoyaltyBuyerCartBanner>
}
