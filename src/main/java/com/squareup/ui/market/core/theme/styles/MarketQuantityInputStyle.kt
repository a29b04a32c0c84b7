/*
 * Gathers a quantity input's text, hint, layout and accessory button settings into one immutable
 * value. The entered text takes colors per state, while the hint has one fixed color.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketQuantityInputStyle(
  val textStyle: MarketTextStyle,
  val textStateColors: MarketStateColors,
  val hintStyle: MarketTextStyle,
  val hintColor: MarketColor,
  val layout: MarketQuantityInputStyleLayout,
  val accessoryButtonSpacing: DimenModel,
  val accessoryButtonStyle: MarketButtonStyle,
)
