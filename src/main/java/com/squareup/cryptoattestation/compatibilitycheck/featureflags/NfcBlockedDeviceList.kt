package com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * This feature flag fetches a list of devices with a known incompatibility with NFC readers.
 *
 * Ideally, this is used for devices with a low read accuracy, which can be a frustrating user
 * experience.
 */
@ContributesDynamicConfigurationFlag(
  description = "Fetches a list of devices " +
    "that have a low NFC read accuracy which is user independent"
)
/**
 * Targeted by device ID rather than by user, so a blocked device stays blocked whichever merchant
 * signs in.
 */
object NfcBlockedDeviceList : StringFeatureFlag(
  flagKey = "cardreaders-nfc-blocked-devices",
  flagTarget = FeatureFlagTarget.DeviceId
)
