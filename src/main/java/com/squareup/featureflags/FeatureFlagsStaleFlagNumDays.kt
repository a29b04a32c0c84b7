/*
 * Declares a device-targeted integer flag giving the age in days, 60 by default, after which a
 * stored flag is treated as stale.
 */
package com.squareup.featureflags

import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Number of days to consider a feature flag stale to be removed from database"
)
public object FeatureFlagsStaleFlagNumDays : IntFeatureFlag(
  flagKey = "fss-feature-flags-stale-flag-num-days",
  flagTarget = FeatureFlagTarget.DeviceId,
  defaultValue = 60
)
