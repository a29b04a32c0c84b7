package com.squareup.featureflags

/**
 * Constants are looked up by value at runtime, not referenced directly.
 */
@Suppress("unused")
enum class FeatureFlagVariationTarget {
  /**
   * Token refers to a device ID.
   */
  DeviceToken,

  /**
   * Token refers to a composite token.
   */
  CompositeToken
}
