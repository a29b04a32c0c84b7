/*
 * Declares a boolean feature flag governing whether RST may be used on an email and password
 * session instead of a device code.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "A LaunchDarkly FF that controls if RST can be used on an email/password session vs a device code",
  removeBy = Date(day = 30, month = Month.April, year = 2025)
)
/**
 * Targeted at logged-in merchant tokens and off by default, until a served value turns it on.
 */
object SuperPosAllowRstEmailSessionEnabled : BooleanFeatureFlag(
  "superpos-allow-rst-email-session",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false
)
