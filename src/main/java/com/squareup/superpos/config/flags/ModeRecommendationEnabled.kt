/*
 * Declares a boolean feature flag governing the mode onboarding and recommendation flows for
 * sellers who have no modes.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "A LaunchDarkly FF that controls the visibility of the new mode onboarding/recommendation flows for a Seller without Modes.",
  removeBy = Date(day = 30, month = Month.April, year = 2025)
)
/**
 * Targeted at logged-in merchant tokens and on by default, so the flows show unless switched off.
 */
object ModeRecommendationEnabled : BooleanFeatureFlag(
  "superpos-mode-recommendation-enabled",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = true
)
