package com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * This feature flag fetches a list of devices with a known incompatibility with keystore based wrapped keys.
 */
@ContributesDynamicConfigurationFlag(
  description = "Fetches a list of devices " +
    "that cannot support importing Hieroglyph keys which is user independent"
)
/**
 * The flag targets the device ID, so its value can differ per device and does not depend on which
 * user is signed in.
 */
object KeystoreBlockedDeviceList : StringFeatureFlag(
  flagKey = "cardreaders-keystore-blocked-devices",
  flagTarget = FeatureFlagTarget.DeviceId
)
