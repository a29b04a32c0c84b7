package com.squareup.featureflags

/**
 * This represents an observed feature flag, indicating the feature flag and its value.
 *
 * Note that this value is not guaranteed to be the actual, correct value of the feature flag.
 * Instead, it is the *observed* value of this feature flag, which may be a default value.
 */
data class ObservedFlag(
    val featureFlag: FeatureFlag,
    val value: ObservedFlagValue,
)
