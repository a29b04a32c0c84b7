package com.squareup.featureflags.analytics

import com.squareup.featureflags.DefaultValueUsedReason
import com.squareup.featureflags.EnsureAvailabilityResult
import com.squareup.featureflags.FeatureFlag

/**
 * Event listening service for the feature flag library.
 * This allows the library to e.g. send analytics events to parties external
 * to the library.
 */
interface FeatureFlagsEventListener {

  /**
   * maybeDefaultValueUsedReason is null when the flag value did not come from a default.
   */
  fun flagValueChangeObserved(
    featureFlag: FeatureFlag,
    flagValueAsString: String,
    maybeDefaultValueUsedReason: DefaultValueUsedReason?
  )

  /**
   * The three outcomes of loading flags during login; the value a caller passes ends up logged, so
   * renaming a constant can change reported data.
   */
  enum class LoginLoadResult {
    LoadedAndPersisted,
    ServerError,
    ClientError
  }

  /**
   * loadDurationMs is a duration in milliseconds, not a timestamp.
   */
  fun onLoginLoadComplete(
    loadDurationMs: Long,
    loadingResult: LoginLoadResult
  )

  /**
   * Called when a flag's first value is produced, with the time taken and whether waiting for
   * availability finished.
   */
  fun onInitialFlagValueRequested(
    featureFlag: FeatureFlag,
    flagValueAsString: String,
    totalTimeToProduceValueMillis: Long,
    waitForAvailabilityMetadata: EnsureAvailabilityResult,
    producedOnThreadName: String,
  )
}
