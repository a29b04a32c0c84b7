/*
 * Bundles a table header cell's styling: maximum line counts for five text slots, a nested row
 * style, and sort-icon colors and size.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * No property has a default, so a caller must supply all ten values.
 */
public data class MarketTableHeaderCellStyle(
  val maxLinesPrimaryText: Int,
  val maxLinesSecondaryText: Int,
  val maxLinesTertiaryText: Int,
  val maxLinesSideText: Int,
  val maxLinesSideSecondaryText: Int,
  val rowStyle: MarketRowStyle,
  val verticalSpacingWithSecondaryText: DimenModel,
  val sortIconStateColors: MarketStateColors,
  val sortIconSize: DimenModel,
  val selectionTopCornerRadius: DimenModel
)
