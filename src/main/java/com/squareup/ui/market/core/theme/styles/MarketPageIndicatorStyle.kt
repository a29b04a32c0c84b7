/*
 * Holds page indicator colors and dimensions, with separate fill, height and width values for the
 * selected indicator and the unselected ones.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

data class MarketPageIndicatorStyle(
  val fill: MarketColor,
  val fillSelected: MarketColor,
  val spacing: DimenModel,
  val height: DimenModel,
  val heightSelected: DimenModel,
  val width: DimenModel,
  val widthSelected: DimenModel
)
