package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.SessionToken

/** Callable interface to load latest feature flags */
public interface LatestFeatureFlagsLoader {
  /**
   * Load latest feature flag for [FeatureFlagTargetValues].
   */
  public suspend fun loadFlags(
    targetValues: FeatureFlagTargetValues
  ): LatestFlagsLoadResult

  /**
   * Load latest feature flags for set of [FeatureFlag] for a given [sessionToken] and [deviceTargetValue].
   * @param [sessionToken] The session token to load the flags for
   * @param [flagsToLoad] The feature flags to be loaded.
   */
  public suspend fun loadFlagsForSession(
    deviceTargetValue: String,
    sessionToken: SessionToken,
    flagsToLoad: Set<FeatureFlag>,
  ): LoadFlagsForSessionResult

  /**
   * Load latest feature flags for a given [sessionToken] and [deviceTargetValue].
   */
  public suspend fun loadFlagsForSession(
    deviceTargetValue: String,
    sessionToken: SessionToken,
  ): LoadFlagsForSessionResult
}
