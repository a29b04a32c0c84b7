package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.theme.styles.dataviz.MarketGraphColorStyle
import com.squareup.ui.model.resources.DimenModel

/**
 * Styling for a donut chart.
 */
data class MarketDonutChartStyle(
  val colorStyle: MarketGraphColorStyle,
  val highlightColor: MarketColor,
  val highlightStroke: DimenModel,
  val segmentSpacingStroke: DimenModel,
  val segmentSize: DimenModel,
  val background: RectangleStyle,
  val emptyColor: MarketColor,
  val titleStyle: MarketLabelStyle,
  val subTitleStyle: MarketLabelStyle,
  val labelHorizontalPadding: DimenModel
)
