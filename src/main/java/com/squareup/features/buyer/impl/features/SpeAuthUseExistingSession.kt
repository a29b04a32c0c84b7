/*
 * Declares a boolean feature flag that is false unless set otherwise and is targeted by the
 * logged-in merchant token. Its description ties it to reusing an existing SPE SQUID key agree
 * session instead of reinitializing one.
 */
package com.squareup.features.buyer.impl.features

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Use existing SPE SQUID key agree session instead of reinitializing",
  removeBy = Date(year = 2025, month = Month.August, day = 1),
)
internal object SpeAuthUseExistingSession :
  BooleanFeatureFlag(
    flagKey = "spe-auth-use-existing-session",
    defaultValue = false,
    flagTarget = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  )
