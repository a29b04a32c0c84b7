/*
 * Declares a boolean feature flag governing whether the server sends every SuperPOS-supported
 * catalog object type.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Enables all superpos supported catalog objects to be sent from server",
  removeBy = Date(day = 31, month = Month.December, year = 2024)
)
/**
 * Shares the catalog- key prefix with the global namespace flag; targeted at logged-in merchant
 * tokens and on by default.
 */
object SuperPOSCatalogFeaturesEnabled : BooleanFeatureFlag(
  "catalog-enable-superpos-catalog-features",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = true
)
