/*
 * Declares a boolean feature flag, off by default, that allows Orders Offline Mode while in Next
 * Gen mode. It is evaluated per logged-in merchant token and marked with a removal deadline.
 */
package com.squareup.payment

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Allows Orders Offline Mode when in Next Gen Mode",
  removeBy = Date(
    day = 30,
    month = Month.December,
    year = 2024
  ),
  prioritizeInBugsnag = true
)
object CanUseOfflineOrdersForNextGenFlag : BooleanFeatureFlag(
    flagKey = "paymentflow-can-use-offline-orders-for-nextgen",
    flagTarget = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
    defaultValue = false
)
