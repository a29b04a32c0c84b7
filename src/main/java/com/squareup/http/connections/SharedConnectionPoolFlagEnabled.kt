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
  /**
   * The OkHttp client builders, like Retrofit's converter factories, are made before the flags
   * bootstrap, so this flag is read early.
   */
  override val reasonsForAccessBeforeAppScope: String
    get() = "OkHttp client builders take their connection pool before ld-featureflags bootstrapping"
}
