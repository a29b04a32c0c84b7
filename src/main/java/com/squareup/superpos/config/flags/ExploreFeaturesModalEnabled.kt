/*
 * Declares a boolean feature flag governing whether the explore-features modal appears during the
 * onboarding mode recommendation flow.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "A LaunchDarkly FF that controls the visibility of the Feature Explore Modal that " +
      "is displayed during the onboarding mode recommendation flow.",
  removeBy = Date(day = 30, month = Month.April, year = 2025)
)
/**
 * Targeted at logged-in merchant tokens and off by default, so the modal stays hidden unless the
 * flag is turned on.
 */
object ExploreFeaturesModalEnabled : BooleanFeatureFlag(
  "superpos-explore-features-modal-enabled",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false
)
