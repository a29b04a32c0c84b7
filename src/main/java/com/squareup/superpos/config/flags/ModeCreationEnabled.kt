/*
 * Declares a boolean feature flag governing whether mode creation UI is shown in the app rather
 * than only on Dashboard.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "A LaunchDarkly FF that controls the visibility of the Mode Creation UI within " +
      "SuperPOS. When disabled, it would be hidden in-app and creation would only be possible " +
      "on Dashboard.",
  removeBy = Date(day = 30, month = Month.April, year = 2025)
)
/**
 * Targeted at logged-in merchant tokens and on by default, so in-app mode creation stays visible
 * unless the flag is switched off.
 */
object ModeCreationEnabled : BooleanFeatureFlag(
  "superpos-mode-creation-enabled",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = true
)
