/*
 * Boolean dynamic configuration flag, targeted per merchant for logged-in sessions, that lets
 * connectivity monitoring skip the internet validation ping. It defaults to false, so validation
 * stays on unless the flag is enabled.
 */
package com.squareup.connectivity.flags

import com.squareup.featureflags.AllowedBeforeBootstrap
import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(description = "Skip internet validation (ping check) " +
    "when monitoring offline/online connectivity. This is for SQUID when internet validation " +
    "is failing.")
internal object DoNotUseInternetValidationFlag : BooleanFeatureFlag(
  flagKey = "connectivity-do-not-use-internet-validation",
  flagTarget = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false
), AllowedBeforeBootstrap {
  /**
   * AllowedBeforeBootstrap requires this reason to justify reading the flag before AppScope
   * exists.
   */
  override val reasonsForAccessBeforeAppScope = "ConnectivityMonitor is injected and used " +
      "before the AppScope is created."
}
