/*
 * Declares a per-device integer flag for logdriver's disk storage size, defaulting to 83,886,080
 * bytes (80 × 1024 × 1024), readable before bootstrapping through LogDriverFlagPreAppScopeFlag.
 */
package com.squareup.logdriver.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(description = "The size in bytes of disk storage for logdriver persistence.")
object LogdriverDiskStorageSizeBytes : IntFeatureFlag(
  flagKey = "mpr-logdriver-disk-storage-size-bytes",
  flagTarget = FeatureFlagTarget.DeviceId,
  defaultValue = 80 * 1024 * 1024, // default 80 MB
), LogDriverFlagPreAppScopeFlag
