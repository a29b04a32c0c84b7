/*
 * Turns flag targeting values into a map from variation target to token string.
 */
package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagTargetValues.DeviceOnlyTarget
import com.squareup.featureflags.FeatureFlagTargetValues.LoggedInTokensTarget
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.FeatureFlagVariationTarget.CompositeToken
import com.squareup.featureflags.FeatureFlagVariationTarget.DeviceToken
import com.squareup.featureflags.toCompositeLoggedInToken

/**
 * The when is exhaustive with no else: a device-only target gives one entry, the device id; a
 * logged-in target adds the serialized composite token as a second entry.
 */
internal fun FeatureFlagTargetValues.toMap(): Map<FeatureFlagVariationTarget, String> = when (this) {
  is DeviceOnlyTarget -> mapOf(DeviceToken to deviceId)
  is LoggedInTokensTarget -> mapOf(
      DeviceToken to deviceId,
      CompositeToken to toCompositeLoggedInToken().serialize()
  )
}
