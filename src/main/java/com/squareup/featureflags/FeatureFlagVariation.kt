package com.squareup.featureflags

/**
 * An object representing a single feature flag as a variation key and a corresponding target value.
 *
 * @property flagKey Flag key.
 * @property forTarget Either a device/install id or token.
 * @property targetValue Device/install id or token.
 * @property flagValue Flag value.
 */
data class FeatureFlagVariation(
  val flagKey: String,
  val forTarget: FeatureFlagVariationTarget,
  val targetValue: FeatureFlagTargetValue,
  val flagValue: FlagValue
)
