/*
 * Declares a boolean feature flag governing the new setup guide entry points in each vertical's
 * home applet.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "A LaunchDarkly FF that controls the visibility of the new setup guide entry " +
      "points in each vertical’s home applets",
  removeBy = Date(day = 30, month = Month.April, year = 2025)
)
/**
 * Targeted at logged-in merchant tokens and on by default; the More applet entry points are
 * governed by a separate flag.
 */
object SetupGuideEntryPointHomeAppletEnabled : BooleanFeatureFlag(
  "superpos-setup-guide-entry-point-home-applet-enabled",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = true
)
