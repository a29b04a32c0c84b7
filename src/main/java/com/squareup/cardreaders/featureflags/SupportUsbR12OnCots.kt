/*
 * Declares a boolean feature flag that is off by default, targets the logged-in merchant token,
 * and is registered through the ContributesFeatureFlag annotation.
 */
package com.squareup.cardreaders.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

/**
 * Flag for enabling USB R12 connection on COTS devices.
 */
@ContributesFeatureFlag(
  description = "Supports USB R12 connection for payment on Android COTS devices",
  removeBy = Date(day = 20, month = Month.May, year = 2025)
)
/**
 * Because defaultValue is false, code reading this flag sees it disabled unless a value is
 * supplied for the merchant token target.
 */
internal object SupportUsbR12OnCots : BooleanFeatureFlag(
  "cardreaders-support-usb-r-12-on-cots",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false
)
