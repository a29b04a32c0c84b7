/*
 * Converts a flag's target kind into the matching variation target.
 */
package com.squareup.featureflags

public fun FeatureFlagTarget.toFeatureFlagVariationTarget(): FeatureFlagVariationTarget {
  // This when expression has no else, so every target subtype must be mapped.
  return when (this) {
    is FeatureFlagTarget.LoggedInTokens -> FeatureFlagVariationTarget.CompositeToken
    is FeatureFlagTarget.DeviceId -> FeatureFlagVariationTarget.DeviceToken
  }
}
