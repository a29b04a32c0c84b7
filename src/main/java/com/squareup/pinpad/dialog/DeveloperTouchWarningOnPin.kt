/*
 * Declares a boolean feature flag keyed "pos-developer-touch-warning-on-pin" and targeted at
 * logged-in merchant tokens, described as warning and blocking COTS PIN entry while touch-location
 * developer settings are enabled.
 */
package com.squareup.pinpad.dialog

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

private const val DESCRIPTION =
  "Warn and block pin entry on COTS when developer settings are enabled to " +
    "show touch location."

/**
 * The annotation contributes the flag with its description and a removal deadline.
 */
@ContributesFeatureFlag(
  description = DESCRIPTION,
  removeBy = Date(day = 1, month = Month.June, year = 2025)
)
object DeveloperTouchWarningOnPin : BooleanFeatureFlag(
  "pos-developer-touch-warning-on-pin",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  false,
)
