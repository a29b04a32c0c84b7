package com.squareup.tinysweeper

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget

/**
 * Whether the device sends Tinysweeper attestations. The key is taken from the flag's name; it is
 * off unless turned on for the device. Its FeatureFlag set entry is the generated module under
 * anvil/register/featureflags.
 */
object EnableTinysweeperAttestation : BooleanFeatureFlag(
  flagKey = "enable-tinysweeper-attestation",
  flagTarget = FeatureFlagTarget.DeviceId,
  defaultValue = false
)
