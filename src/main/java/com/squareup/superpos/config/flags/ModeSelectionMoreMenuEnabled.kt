/*
 * Declares a boolean feature flag governing mode switching from within the More applet.
 */
package com.squareup.superpos.config.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Controls the ability to switch modes within the SuperPOS More Applet",
  removeBy = Date(day = 1, month = Month.July, year = 2025)
)
/**
 * Off by default and targeted at logged-in merchant tokens; the key says more-applet while the
 * type name says MoreMenu.
 */
object ModeSelectionMoreMenuEnabled : BooleanFeatureFlag(
  "superpos-mode-selection-more-applet-enabled",
  FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false
)
