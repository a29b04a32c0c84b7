package com.squareup.featureflags

/**
 * Used to dictate if and when a [FeatureFlag] should revert to its default value.
 */
public enum class RevertToDefault {
  /** The [FeatureFlag] will never revert to its default value. */
  Never,

  /**
   * The [FeatureFlag] will revert to its default value if its value is stale.
   */
  WhenFlagValueStale
}
