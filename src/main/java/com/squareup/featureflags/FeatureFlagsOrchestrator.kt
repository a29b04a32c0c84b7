package com.squareup.featureflags

import kotlinx.coroutines.flow.StateFlow

/**
 * A class that handles the job of keeping track of [FeatureFlagVariation] lookups.
 *
 * The primary responsibilities of this class are to:
 * - Determine if a given [FeatureFlagVariation] is non-null, non-expired
 * - If it is not, the [FeatureFlagsService] is requested to fetch the latest flag values
 * from the server and save them to disk.
 * - Once that's complete, this class will be updated with a subset of newly loaded flags
 * and it will then respond to the lookup.
 *
 * To learn a bit more about how flags are populated, it is important to know that experiment
 * axes, [User Targeting] and network connection availability all contribute to what flag values
 * will be returned.
 *
 * It is helpful to imagine how flags (with their selected variation) live on a server. Flags
 * are created with a default value, this is the value that requesters will see if no Experiment
 * [Axes] are set.
 *
 * An [Axis] will have 1 or more [Variants] that describe the changed default value.
 *
 * [User Targeting] describes the subset of devices that should receive certain flags.
 * It is appropriate to think of these as very unique "flag immediate overrides". They do
 * not take presedence over automatic daily rollouts, get prioritized, must be manually removed,
 * remove all other targeting for a given device, etc.
 *
 * Some variants / flags may be hidden from devices if they are tagged as "internal only".
 *
 * The interface that is returned will never expose directly the above non-parallel concepts
 * differently; instead, resolving those concepts on the server-side logic to produce
 * a set of flag lookup values that are requested by the implementing module.
 *
 * The Flag-Refresh mechanism always assumes the server will return all values, whether they have
 * changed or not.
 */
interface FeatureFlagsOrchestrator {
  /**
   * Holds the flag variations for the most recently applied target values; collectors receive the
   * current list at once, then each replacement.
   */
  val flagsForLatestTargetValues: StateFlow<List<FeatureFlagVariation>>
  /**
   * Answers without suspending whether bootstrap for this target has not finished yet, so callers
   * can decide whether to wait.
   */
  fun hasPendingBootstrap(forTarget: FeatureFlagVariationTarget): Boolean
  /**
   * Suspends until flags for the given target are bootstrapped, returning the outcome instead of
   * throwing.
   */
  suspend fun awaitFlagsBootstrap(forTarget: FeatureFlagVariationTarget): EnsureAvailabilityResult
  /**
   * Returns immediately; the new target values are applied later, and the outcome shows up through
   * flagsForLatestTargetValues.
   */
  fun applyNewTargetValuesAsync(newTargets: FeatureFlagTargetValues)
}
