/*
 * Declares a boolean feature flag governing the new setup guide entry points in each vertical's
 * More applet.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "A LaunchDarkly FF that controls the visibility of the new setup guide entry " +
      "points in each vertical’s more applets",
  removeBy = Date(day = 30, month = Month.April, year = 2025)
)
/**
 * Targeted at logged-in merchant tokens and on by default, independent of the home applet entry
 * point flag.
 */
object SetupGuideEntryPointMoreAppletEnabled : BooleanFeatureFlag(
  "superpos-setup-guide-entry-point-more-applet-enabled",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = true
)
