package com.squareup.loyaltycheckin

import com.squareup.comms.protos.seller.LoyaltyCartBanner

/**
 * This is a representation of information that will be shown in buyer cart banner.
 */
sealed class LoyaltyBuyerCartBanner {

  object NoBanner: LoyaltyBuyerCartBanner() {
    override fun toProto(): LoyaltyCartBanner? = null
  }

  data class Banner(val banner: LoyaltyCartBanner): LoyaltyBuyerCartBanner() {
    override fun toProto(): LoyaltyCartBanner? = banner
  }

  /**
   * Lets callers send either variant without branching; NoBanner maps to a null proto.
   */
  abstract fun toProto(): LoyaltyCartBanner?
}
