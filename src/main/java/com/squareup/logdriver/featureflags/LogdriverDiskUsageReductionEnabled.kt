/*
 * Declares a per-device Boolean flag, off by default, that switches logdriver's disk usage
 * reduction; it is readable before bootstrapping through LogDriverFlagPreAppScopeFlag.
 */
package com.squareup.logdriver.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Whether to enable the disk usage reduction feature for logdriver persistence"
)
object LogdriverDiskUsageReductionEnabled : BooleanFeatureFlag(
  flagKey = "mpr-logdriver-disk-usage-reduction-enabled",
  flagTarget = FeatureFlagTarget.DeviceId,
  defaultValue = false
), LogDriverFlagPreAppScopeFlag
