/*
 * Declares a device-targeted integer flag that sets the seconds between feature flag refreshes.
 */
package com.squareup.featureflags

import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag
import java.util.concurrent.TimeUnit

@ContributesDynamicConfigurationFlag(
  description = "Interval between feature flag refreshes"
)
/**
 * Twenty minutes converted through TimeUnit gives a default of 1200 seconds.
 */
public object FeatureFlagsRefreshIntervalSeconds : IntFeatureFlag(
  flagKey = "fss-feature-flags-refresh-interval-seconds",
  flagTarget = FeatureFlagTarget.DeviceId,
  defaultValue = TimeUnit.MINUTES.toSeconds(20).toInt()
)
