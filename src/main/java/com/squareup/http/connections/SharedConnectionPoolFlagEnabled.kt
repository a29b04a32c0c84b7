package com.squareup.http.connections

import com.squareup.featureflags.AllowedBeforeBootstrap
import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Whether the app's OkHttp clients share one connection pool"
)
object SharedConnectionPoolFlagEnabled : BooleanFeatureFlag(
  flagKey = "shared-connection-pool-enabled",
  flagTarget = FeatureFlagTarget.DeviceId,
  defaultValue = false
), AllowedBeforeBootstrap {
  override val reasonsForAccessBeforeAppScope = "OkHttp client builders take their connection pool " +
    "when the HTTP module builds them, before the AppScope is entered."
}
