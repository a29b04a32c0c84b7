/*
 * An immutable data class with structural equality and copy, grouping the grid settings that
 * MarketGraphContainerStyle holds as gridStyle.
 */
package com.squareup.ui.market.core.theme.styles.dataviz

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

public data class MarketGraphGridStyle(
  val lineWidth: DimenModel,
  val lineColor: MarketColor,
  val startHorizontalPadding: DimenModel,
  val minHorizontalGridLines: Int,
  val minVerticalGridLines: Int,
)
