package com.squareup.features.buyer

/**
 * Client interface to query any shared feature flags from.
 */
interface SharedBuyerFeatures {

  /**
   * @return Whether the specified [AvailableBuyerFeature] is enabled
   */
  fun isEnabled(availableBuyerFeature: AvailableBuyerFeature): Boolean
}
