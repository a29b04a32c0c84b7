/*
 * Declares a boolean feature flag governing the mode switching UI in Settings; when off, a
 * device's active mode can only be changed from Dashboard.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "A LaunchDarkly FF that controls the visibility of the Mode Switching UI within " +
      "SuperPOS Settings. When disabled, changing a device’s active mode would only be possible " +
      "from Dashboard.",
  removeBy = Date(day = 30, month = Month.April, year = 2025)
)
/**
 * Targeted at logged-in merchant tokens and on by default, so Settings keeps the mode switcher
 * unless the flag is turned off.
 */
object ModeSelectionSettingsEnabled : BooleanFeatureFlag(
  "superpos-mode-selection-settings-enabled",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = true
)
