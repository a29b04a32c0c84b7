/*
 * Groups the visual settings for one numpad key: its rectangle background, padding, text style,
 * icon size and state-based foreground colors.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketNumpadKeyStyle(
  val background: RectangleStyle,
  val padding: DimenModel,
  val textStyle: MarketTextStyle,
  val iconSize: MarketSize,
  val foregroundColors: MarketStateColors
)
