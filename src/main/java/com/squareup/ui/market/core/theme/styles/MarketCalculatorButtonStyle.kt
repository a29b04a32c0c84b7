package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketStateColors

/**
 * This is used to represent the number, operation and special function keys on the calculator.
 *
 * @param background The style of the button's background.
 * @param foreground The styles for the button's text and icon.
 * @param iconSize The size of the button's iconography.
 */
data class MarketCalculatorButtonStyle(
  val background: RectangleStyle,
  val foreground: MarketStateColors,
  val textStyle: MarketTextStyle,
  val iconSize: MarketSize
)
