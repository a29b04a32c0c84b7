/*
 * Contract for scheduling repeated flag loads per set of target values, and for watching the last
 * refresh status of each variation target.
 */
package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagVariation
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.LatestRefreshStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Callable interface to schedule load latest feature flags */
public interface LatestFlagsLoadScheduler {
  /**
   * A StateFlow always holds a value, so the current status is readable without waiting.
   */
  public fun lastRefreshStatusForTarget(target: FeatureFlagVariationTarget): StateFlow<LatestRefreshStatus>
  public fun schedulePeriodicFlagLoad(featureFlagTargetValues: FeatureFlagTargetValues): Flow<List<FeatureFlagVariation>>
}
