/*
 * Declares a device-targeted integer flag that caps the retry backoff, in seconds, after feature
 * flag refresh failures.
 */
package com.squareup.featureflags

import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag
import java.util.concurrent.TimeUnit

@ContributesDynamicConfigurationFlag(
  description = "Max backoff for feature flags refresh failures"
)
/**
 * One minute converted through TimeUnit gives a default of 60 seconds.
 */
public object FeatureFlagsMaxRetryBackoffSeconds : IntFeatureFlag(
  flagKey = "fss-feature-flags-refresh-max-backoff-seconds",
  flagTarget = FeatureFlagTarget.DeviceId,
  defaultValue = TimeUnit.MINUTES.toSeconds(1).toInt()
)
