package com.squareup.featureflags.prebootstrapflags

import com.squareup.featureflags.ExtractedFlagValue
import com.squareup.featureflags.FeatureFlagWithDefaultValue

/**
 * A class to provide [ExtractedFlagValue]'s for Feature Flags when we have no
 * orchestrator state.
 */
interface PreBootstrapFlagValueProvider {
  /**
   * Records the flag for later persistence; returns the flag's default when nothing usable is
   * stored.
   */
  fun <T : Any> lastKnownValue(flag: FeatureFlagWithDefaultValue<T>): ExtractedFlagValue<T>
}
