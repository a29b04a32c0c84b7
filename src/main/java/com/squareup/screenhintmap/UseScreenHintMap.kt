/*
 * Declares the Boolean flag "use-screen-hint-map" that RealUseScreenHintMapProvider watches,
 * targeted at logged-in merchant tokens. Real users default to false.
 */
package com.squareup.screenhintmap

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.FakeModeUser
import com.squareup.featureflags.anvil.FlagValue
import com.squareup.featureflags.anvil.Month

/**
 * In fake mode every fake user gets true, so map lookup is on there without a server value.
 */
@ContributesFeatureFlag(
  description = "Use maps for determining ScreenHint from ScreenKey's instead of linear search. " +
    "This improves performance for all navigations across all verticals.",
  fakeModeValues = [FlagValue(boolean_ = true, forUser = FakeModeUser.AllFakeUsers)],
  removeBy = Date(day = 30, month = Month.November, year = 2024)
)
object UseScreenHintMap : BooleanFeatureFlag(
  "use-screen-hint-map",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  false,
)
