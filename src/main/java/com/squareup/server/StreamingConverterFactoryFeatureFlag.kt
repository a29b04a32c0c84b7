/*
 * Declares a boolean feature flag for streaming Retrofit converter factories, off by default and
 * targeted per device, that may be read before feature-flag bootstrapping.
 */
package com.squareup.server

import com.squareup.featureflags.AllowedBeforeBootstrap
import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.RevertToDefault
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Enables streaming Retrofit converter factories",
  removeBy = Date(day = 28, month = Month.February, year = 2025)
)
object StreamingConverterFactoryFeatureFlag : BooleanFeatureFlag(
  flagKey = "foundation-use-retrofit-streaming-converters",
  defaultValue = false,
  flagTarget = FeatureFlagTarget.DeviceId
), AllowedBeforeBootstrap {
  /**
   * AllowedBeforeBootstrap requires this reason because the flag is read before the app scope
   * exists.
   */
  override val reasonsForAccessBeforeAppScope: String
    get() = "Converter factories in Retrofit Module is loaded before ld-featureflags bootstrapping"

  /**
   * Stale flag values revert to the default of false.
   */
  override val revertToDefault: RevertToDefault
      get() = RevertToDefault.WhenFlagValueStale
}
