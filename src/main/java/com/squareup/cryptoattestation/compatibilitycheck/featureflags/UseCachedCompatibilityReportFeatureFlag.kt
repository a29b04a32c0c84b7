/*
 * Declares a device-targeted boolean dynamic-configuration flag that defaults to false, and an
 * injectable wrapper whose enabled() answers from the injected FeatureFlagsClient's latest value
 * for that flag.
 */
package com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag
import javax.inject.Inject

class UseCachedCompatibilityReportFeatureFlag @Inject constructor(
  private val featureFlagsClient: FeatureFlagsClient
) {

  fun enabled(): Boolean {
    // Nothing is stored in this class, so every call asks the client again and reflects whatever
    // value it holds at that moment.
    return featureFlagsClient.latest(UseCachedCompatibilityReport).value
  }

  @ContributesDynamicConfigurationFlag(
    description = "Whether the client should use the cached compatibility report in storage"
  )
  object UseCachedCompatibilityReport : BooleanFeatureFlag(
    flagKey = "cardreaders-use-cached-compatibility-report",
    flagTarget = FeatureFlagTarget.DeviceId,
    false
  )
}
