/*
 * Describes how each bar of a bar graph is drawn: fill colors, corner rounding, and a border with
 * state colors.
 */
package com.squareup.ui.market.core.theme.styles.dataviz

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

public data class MarketBarGraphBarStyle(
  val color: MarketGraphColorStyle,
  val cornerRadius: DimenModel,
  val borderWidth: DimenModel,
  val borderColor: MarketStateColors,
)
