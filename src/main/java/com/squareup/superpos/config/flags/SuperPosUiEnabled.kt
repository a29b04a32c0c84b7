/*
 * Declares the umbrella boolean feature flag for seller-facing SuperPOS changes such as modes, the
 * welcome modal, setup guide, mode selection and mode recommendation.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "A LaunchDarkly FF that controls the Seller-facing changes for SuperPOS. This " +
      "includes Modes, Welcome Modal, Setup Guide, Mode Selection, Mode Recommendation, etc",
  removeBy = Date(day = 30, month = Month.April, year = 2025)
)
/**
 * Off by default, while most of the narrower SuperPOS flags here default on; targeted at logged-in
 * merchant tokens.
 */
object SuperPosUiEnabled : BooleanFeatureFlag(
  "superpos-ui-enabled",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false
)
