package com.squareup.btscan

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

/**
 * Used to rollout LCR support of providing a traceID when parsing side channel events
 * i.e. when the application sends a payload for LCR to parse
 */
@ContributesFeatureFlag(
  description = "Enable trace IDs in LCR. This will allow LCR to pass annotated logs upstream to " +
    "the application in order to have them logged with a unique UUID for tracing.",
  removeBy = Date(day = 31, month = Month.March, year = 2025)
)
/**
 * The flag targets the logged-in merchant token and defaults to false, so trace IDs stay off
 * unless the flag is turned on for that merchant.
 */
object SideChannelParseViaLcr : BooleanFeatureFlag(
  "libcardreader-side-channel-parse-via-lcr",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  false,
)
