/*
 * Declares a boolean feature flag that governs whether catalog storage tries to use a global
 * namespace.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "When enabled, all catalog storage will attempt to use a global namespace",
  removeBy = Date(day = 31, month = Month.December, year = 2024)
)
/**
 * Targeted at logged-in merchant tokens with defaultValue true, so the global namespace attempt
 * stays on unless the flag is turned off.
 */
object CatalogGlobalNamespaceEnabled : BooleanFeatureFlag(
  "catalog-use-global-namespace",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = true
)
