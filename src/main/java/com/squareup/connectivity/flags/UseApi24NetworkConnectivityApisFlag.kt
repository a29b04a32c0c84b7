/*
 * Boolean dynamic configuration flag, targeted per merchant for logged-in sessions, that picks the
 * Android API used to monitor connectivity. It defaults to true, so the API 24 path is used unless
 * the flag is turned off.
 */
package com.squareup.connectivity.flags

import com.squareup.featureflags.AllowedBeforeBootstrap
import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * A feature flag that updates the Android API used to monitor connectivity.
 */
@ContributesDynamicConfigurationFlag(description = "Updates the Android API used to monitor connectivity.") // ktlint-disable
internal object UseApi24NetworkConnectivityApisFlag : BooleanFeatureFlag(
  flagKey = "connectivity-use-api-24-network-connectivity-apis",
  flagTarget = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = true
), AllowedBeforeBootstrap {
  /**
   * This gives the same early-access justification as the internet validation flag.
   */
  override val reasonsForAccessBeforeAppScope = "ConnectivityMonitor is injected and used " +
      "before the AppScope is created."
}
