package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor

/**
 * Contains the properties for [MarketAccessoryStyle].
 */
public data class MarketAccessoryStyle(
  val background: RectangleStyle,
  val initialsStyle: MarketTextStyle,
  val initialsColor: MarketColor,
  val size: MarketSize,
  val iconSize: MarketSize,
  val iconColor: MarketColor,
)
