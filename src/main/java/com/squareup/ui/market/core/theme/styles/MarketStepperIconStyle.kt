package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketSize

/**
 * Style for the alignment and appearances icon buttons within a [com.squareup.ui.market.components.MarketStepper].
 *
 * @param iconSize Icon size.
 * @param iconButtonStyle The background style of the buttons.
 * @param iconButtonMinimumSize The minimum size of the button.
 */
data class MarketStepperIconStyle(
  val iconSize: MarketSize,
  val iconButtonStyle: MarketIconButtonStyle,
  val iconButtonMinimumSize: MarketSize
)
