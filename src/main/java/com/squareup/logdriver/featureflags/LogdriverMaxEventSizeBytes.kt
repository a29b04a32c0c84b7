/*
 * Declares a per-device integer flag capping a logdriver event's size, defaulting to 10,240 bytes
 * (10 × 1024), readable before bootstrapping through LogDriverFlagPreAppScopeFlag.
 */
package com.squareup.logdriver.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "The maximum size in bytes for a logdriver event."
)
object LogdriverMaxEventSizeBytes : IntFeatureFlag(
  flagKey = "mpr-logdriver-max-event-size-bytes",
  flagTarget = FeatureFlagTarget.DeviceId,
  defaultValue = 10 * 1024, // default 10 KB
), LogDriverFlagPreAppScopeFlag
