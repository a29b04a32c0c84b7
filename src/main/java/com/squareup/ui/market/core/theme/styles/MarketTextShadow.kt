/*
 * Describes a text shadow by its color, offsets and blur radius.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor

/**
 * yOffset comes before xOffset, so positional arguments must use that order.
 */
data class MarketTextShadow(
  val color: MarketColor,
  val yOffset: Float,
  val xOffset: Float,
  val blurRadius: Float
)
