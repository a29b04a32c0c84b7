package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/**
 * Defines the styles for Table Cells with Text Strings:
 *
 * | Primary | Side   |
 * | ------- | ------ |
 * | Secondary      |
 */
public data class MarketTableTextCellStyle(
  val maxLinesPrimaryText: Int,
  val maxLinesSecondaryText: Int,
  val maxLinesTertiaryText: Int,
  val maxLinesSideText: Int,
  val rowStyle: MarketRowStyle,
  val verticalPaddingWithSecondaryText: DimenModel,
)
