package com.squareup.ui.market.core.theme.environment

import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.designtokens.core.MarketSystemTraits

/**
 * A fully-resolved snapshot of the traits of the user's host environment,
 * which should take into account the viewport dimensions and current color
 * mode at the time of observation.
 *
 * Note that the traits of the user's host environment might change in
 * ways that can't be observed (e.g., if the user switches between dark
 * and light color modes, or the app is resized). In those cases, the
 * resolved traits will have to be recalculated.
 */
data class ResolvedMarketTraits(
  override val viewportWidthDp: Int,
  override val viewportHeightDp: Int,
  override val colorMode: ColorMode
) : MarketSystemTraits
