/*
 * Holds the color, stroke width and corner radius used to draw a calculator display's border.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

data class MarketCalculatorDisplayBorderStyle(
  val color: MarketColor,
  val strokeWidth: DimenModel,
  val cornerRadius: DimenModel
)
