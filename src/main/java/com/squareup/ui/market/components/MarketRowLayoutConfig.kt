package com.squareup.ui.market.components

/**
 * Defines the type of each column of a [MarketRow], determining how the width of the content is negotiated
 * while measuring.
 */
data class MarketRowLayoutConfig(
  internal val leadingAccessory: ColumnType = ColumnType.Fixed,
  internal val primaryContent: ColumnType = ColumnType.Flexible,
  internal val sideContent: ColumnType = ColumnType.Truncatable,
  internal val trailingAccessory: ColumnType = ColumnType.Fixed
)
