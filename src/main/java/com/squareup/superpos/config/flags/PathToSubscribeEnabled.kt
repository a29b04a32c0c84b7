/*
 * Declares a boolean feature flag governing the visibility of path-to-subscribe experiences.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Controls the visibility of path to subscribe experiences",
  removeBy = Date(day = 30, month = Month.April, year = 2025)
)
/**
 * Targeted at logged-in merchant tokens and off by default, so these experiences stay hidden
 * unless the flag is enabled.
 */
object PathToSubscribeEnabled : BooleanFeatureFlag(
  "superpos-path-to-subscribe-enabled",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false
)
