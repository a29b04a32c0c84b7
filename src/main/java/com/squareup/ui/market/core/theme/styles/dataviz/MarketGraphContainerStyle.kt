package com.squareup.ui.market.core.theme.styles.dataviz

import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.DimenModel

/** Style for the container surrounding the graph, that includes the header, axes, etc. */
public data class MarketGraphContainerStyle(
  val width: DimenModel,
  val height: DimenModel,
  val contentPadding: DimenModel,
  val verticalSpacing: DimenModel,
  val gridStyle: MarketGraphGridStyle,
  val borderStyle: RectangleStyle,
  val yAxisStyle: MarketGraphAxisStyle,
  val xAxisStyle: MarketGraphAxisStyle,
  val headerStyle: MarketGraphHeaderStyle,
  val barGraphStyle: MarketBarGraphStyle,
)
