package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.scale
import com.squareup.ui.market.core.graphics.MarketStateColors

/**
 * Style object used to define visual characteristics of [MarketIconChoiceButton].
 */
public data class MarketIconChoiceButtonStyle(
  val iconStateColors: MarketStateColors,
  val background: RectangleStyle? = null,
  val layoutStyle: MarketIconChoiceButtonLayoutStyle
)

/**
 * Computes the minimum width of a [MarketIconChoiceButton] with this style from its height.
 */
public fun MarketIconChoiceButtonStyle.computeMinWidthFrom(height: Int): Int {
  /**
   * toInt() drops any fraction, so a scaled value of 47.9 yields 47. This is a minimum, derived
   * from the actual height passed in.
   */
  return layoutStyle.minWidthToHeight.scale(height).toInt()
}
