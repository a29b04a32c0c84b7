/*
 * Declares a boolean feature flag, evaluated for logged-in merchant tokens, that controls whether
 * firmware update analytics are logged.
 */
package com.squareup.cdx.analytics

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

/**
 * This flag allows enabling of logs to log firmware updates
 */
@ContributesFeatureFlag(
  description = "Supports logging analytics for FirmwareUpdates",
  removeBy = Date(day = 1, month = Month.September, year = 2025)
)
/**
 * The last argument, false, is the default, so this logging stays off unless the flag is turned
 * on.
 */
object FirmwareUpdateLogsEnabled : BooleanFeatureFlag(
  "cardreaders-firmware-update-logs-enabled",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  false
)
