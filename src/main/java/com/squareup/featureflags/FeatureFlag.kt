package com.squareup.featureflags

/**
 * Identified by flagKey, with flagTarget choosing which tokens the server evaluates it against.
 */
interface FeatureFlag {

  /**
   * Server query key associated with this flag
   * Primary way of identifying single feature flag in a system.
   */
  val flagKey: String

  /**
   * The [RevertToDefault] of this flag.
   */
  val revertToDefault: RevertToDefault

  /**
   * Defines dimensions in which this flag should be evaluated.
   *
   * Eg ensuring that merchant scoped routes appropriately utilize [FeatureFlagTarget.MerchantToken]
   */
  val flagTarget: FeatureFlagTarget
}
