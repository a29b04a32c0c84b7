package com.squareup.featureflags

import kotlinx.coroutines.flow.StateFlow

/**
 * Read-only view for inspecting refresh status and which flags are currently observed.
 */
interface FeatureFlagsInspector {
  /**
   * Returns an observable instance holding the status of the latest refresh for [flag].
   */
  fun latestRefreshStatus(flag: FeatureFlag): StateFlow<LatestRefreshStatus>

  /**
   * Returns the currently observed flags as a [List<ObservedFlag>]
   */
  fun getAllObservedFlags(): List<ObservedFlag>
}
