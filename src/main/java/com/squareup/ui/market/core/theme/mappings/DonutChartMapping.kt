/*
 * Builds donut chart styling from shared stylesheet colors, spacings and text styles, with no
 * chart-specific tokens.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDonutChartStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.dataviz.MarketGraphColorStyle

/**
 * Separator width and slice padding both use spacing25, and slice corners use spacing600. The axis
 * label and tooltip copy existing text styles and change only their alignment to centered. The
 * container is a default RectangleStyle.
 */
internal fun mapDonutChartStyle(stylesheet: MarketStylesheet): MarketDonutChartStyle {
  return MarketDonutChartStyle(
      graphColorsStyles = MarketGraphColorStyle(
          stylesheet.dataVizStyle.categoricalPalette,
          stylesheet.colors.emphasisFill
      ),
      trackColor = stylesheet.colors.fill10,
      separatorWidth = stylesheet.spacings.spacing25,
      slicePadding = stylesheet.spacings.spacing25,
      sliceCornerRadius = stylesheet.spacings.spacing600,
      container = RectangleStyle(),
      emptyStateRimColor = stylesheet.colors.fill40,
      axisLabel = stylesheet.textStyles[MarketLabelType.HEADING_20].copy(alignment = MarketTextAlignment.Center),
      tooltip = stylesheet.textStyles[MarketLabelType.PARAGRAPH_10].copy(alignment = MarketTextAlignment.Center),
      chartPadding = stylesheet.spacings.spacing200
  )
}
