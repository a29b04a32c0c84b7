/*
 * Groups a legend's background, padding, spacing and color box style, with separate row styles for
 * column and flow-row layouts.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

data class MarketLegendStyle(
  val background: RectangleStyle,
  val padding: FourDimenModel,
  val horizontalSpacing: DimenModel,
  val colorBoxStyle: MarketLegendColorBoxStyle,
  val columnLegendRowStyle: MarketRowStyle,
  val flowRowLegendRowStyle: MarketRowStyle
)
