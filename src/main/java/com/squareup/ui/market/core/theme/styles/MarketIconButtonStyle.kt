package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.dimension.scale
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * Style object used to define visual characteristics of [MarketIconButton].
 */
public data class MarketIconButtonStyle(
  val iconColor: MarketStateColors,
  val background: RectangleStyle?,
  val minHeight: DimenModel,
  val widthToHeight: MarketScale,
  val padding: DimenModel,
  val contentSpacing: DimenModel,
  val multicolorIcon: Boolean = false,
  val activityIndicatorStyle: MarketRadialActivityIndicatorStyle? = null
)

/**
 * Computes the width of a [MarketIconButton] with this style from its height.
 */
public fun MarketIconButtonStyle.computeWidthFrom(height: Int): Int {
  /**
   * The scaled height is truncated by toInt(), not rounded, so a fractional result such as 47.9
   * gives a width of 47. The width follows the height passed in, not minHeight.
   */
  return widthToHeight.scale(height).toInt()
}
