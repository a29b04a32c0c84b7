/*
 * Groups the text style, state-based text colors, height, four-sided padding and border for a
 * calculator display, with the border's values kept in MarketCalculatorDisplayBorderStyle.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

data class MarketCalculatorDisplayStyle(
  val textStyle: MarketTextStyle,
  val textColor: MarketStateColors,
  val height: DimenModel,
  val padding: FourDimenModel,
  val borderStyle: MarketCalculatorDisplayBorderStyle
)
