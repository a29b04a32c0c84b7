/*
 * Declares a boolean feature flag, off by default and evaluated per logged-in merchant token, that
 * gates whether a card reader interaction request is accepted while the current interaction is
 * still being cancelled.
 */
package com.squareup.cdx.payment

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Accept cardreader interaction request while cancelling the current interaction.",
  removeBy = Date(day = 1, month = Month.February, year = 2025)
)
object AcceptInteractionRequestWhileCancelling : BooleanFeatureFlag(
  "cardreaders-accept-interaction-request-while-cancelling",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  false
)
