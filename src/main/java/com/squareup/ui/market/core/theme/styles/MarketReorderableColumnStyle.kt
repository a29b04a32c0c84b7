package com.squareup.ui.market.core.theme.styles

/**
 * The style for [com.squareup.ui.market.components.ReorderableColumn].
 */
data class MarketReorderableColumnStyle(
  /**
   * The style for [com.squareup.ui.market.components.ReorderableColumnItem].
   */
  val itemStyle: MarketReorderableColumnItemStyle
)
