/*
 * Declares a boolean feature flag, read per device ID and off by default, that controls uploading
 * unified eventing events to the server.
 */
package com.squareup.unifiedeventing

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

/**
 * Feature flag for whether the UE logging should be enabled.
 */
@ContributesFeatureFlag(
  description = "Whether upload UE events to the server",
  removeBy = Date(day = 30, month = Month.December, year = 2025)
)
/**
 * Defaults to false, so uploads stay off until the flag resolves true for the device.
 */
object UseUnifiedEventing : BooleanFeatureFlag(
  flagKey = "structured-logging-enabled",
  flagTarget = FeatureFlagTarget.DeviceId,
  defaultValue = false
)
