package com.squareup.featureflags.database

import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagVariation
import kotlinx.coroutines.flow.Flow

/**
 * Persists feature flags and provides flows of flags to be published.
 */
public interface FeatureFlagsPersistence {
  /**
   * Returns a Flow of flags for the given [targets].
   */
  public fun flagsForTargets(
    targets: FeatureFlagTargetValues
  ): Flow<List<FeatureFlagVariation>>

  /**
   * Persists the incoming [flags].
   */
  public suspend fun persist(flags: List<FeatureFlagVariation>)

  /**
   * Persists [flags], removing duplicated logged-in flags.
   *
   * @param flags New flag values to persist.
   * @param loggedInTarget The active logged-in tokens.
   */
  public suspend fun persistRemovingDuplicatedLoggedInFlags(
    flags: List<FeatureFlagVariation>,
    loggedInTarget: FeatureFlagTargetValues.LoggedInTokensTarget
  )
}
