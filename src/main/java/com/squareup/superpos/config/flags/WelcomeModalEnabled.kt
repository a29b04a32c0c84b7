/*
 * Declares a boolean feature flag governing the Welcome Modal shown the first time a seller
 * launches each engine.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "A LaunchDarkly FF that controls the visibility of the Welcome Modal that is " +
      "displayed the first time a seller launches each engine.",
  removeBy = Date(day = 30, month = Month.April, year = 2025)
)
/**
 * Targeted at logged-in merchant tokens and on by default, so the modal shows unless the flag is
 * switched off.
 */
object WelcomeModalEnabled : BooleanFeatureFlag(
  "superpos-welcome-modal-enabled",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = true
)
