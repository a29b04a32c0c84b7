/*
 * Integer flag keyed by device id, with a default of 3, that sets the initial backoff in seconds
 * after a flags refresh fails.
 */
package com.squareup.featureflags

import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(description = "Initial backoff for feature flags refresh failures")
object FeatureFlagsInitialRetryBackoffSeconds : IntFeatureFlag(
    "fss-feature-flags-refresh-initial-backoff-seconds",
    FeatureFlagTarget.DeviceId,
    3
)
