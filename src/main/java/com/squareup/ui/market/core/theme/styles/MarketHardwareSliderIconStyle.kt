/*
 * Pairs a state-dependent icon tint with an icon size as one immutable value.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketHardwareSliderIconStyle(
  val tint: MarketStateColors,
  val size: DimenModel
)
