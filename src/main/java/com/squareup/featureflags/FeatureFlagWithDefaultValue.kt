package com.squareup.featureflags

/**
 * Feature flag with a default value.
 */
sealed interface FeatureFlagWithDefaultValue<T> : FeatureFlag {
  /**
   * Returned whenever no fetched value is available for this flag.
   */
  val defaultValue: T
}
