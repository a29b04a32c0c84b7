package com.squareup.featureflags

/** Result of the evaluation of multiple flags on demand. */
interface FlagsOnDemandResult {
  /**
   * Typed by the flag so the result matches its default value type.
   */
  operator fun <T : Any> get(featureFlag: FeatureFlagWithDefaultValue<T>): FlagOnDemandResult<T>
}
