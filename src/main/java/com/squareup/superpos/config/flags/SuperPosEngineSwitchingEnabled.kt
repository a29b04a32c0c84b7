/*
 * Declares a boolean feature flag governing whether the client may switch to a specific engine.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "A LaunchDarkly FF that controls whether client can switch to a specific engine",
  removeBy = Date(day = 30, month = Month.April, year = 2025)
)
/**
 * Targeted at logged-in merchant tokens and on by default, so engine switching stays allowed
 * unless turned off.
 */
object SuperPosEngineSwitchingEnabled : BooleanFeatureFlag(
  "superpos-engine-switching-enabled",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = true
)
