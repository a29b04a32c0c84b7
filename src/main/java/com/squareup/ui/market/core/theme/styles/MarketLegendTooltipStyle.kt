/*
 * Groups the padding, row, header and sub-header label styles and color-box style for a legend
 * tooltip.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.FourDimenModel

data class MarketLegendTooltipStyle(
  val padding: FourDimenModel,
  val rowStyle: MarketRowStyle,
  val headerTextStyle: MarketLabelStyle,
  val subHeaderTextStyle: MarketLabelStyle,
  val colorBoxStyle: MarketLegendColorBoxStyle
)
