/*
 * Declares a per-device integer flag for logdriver's in-memory storage size, defaulting to
 * 8,388,608 bytes (8 × 1024 × 1024), readable before bootstrapping through
 * LogDriverFlagPreAppScopeFlag.
 */
package com.squareup.logdriver.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "The size in bytes of in-memory storage for logdriver persistence"
)
object LogdriverInMemoryStorageSizeBytes : IntFeatureFlag(
  flagKey = "mpr-logdriver-in-memory-storage-size-bytes",
  flagTarget = FeatureFlagTarget.DeviceId,
  defaultValue = 8 * 1024 * 1024, // default 8 MB
), LogDriverFlagPreAppScopeFlag
