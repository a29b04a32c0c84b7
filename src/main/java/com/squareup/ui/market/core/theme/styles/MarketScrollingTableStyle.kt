package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Stable

/**
 * Style for scrolling tables.
 */
@Stable
data class MarketScrollingTableStyle(
  /** Style of dividers that appear between the frozen rows and scrolling rows. */
  val frozenDividerStyle: MarketDividerStyle,

  /** Style of dividers that appear between the header and all rows. */
  val headerDividerStyle: MarketDividerStyle
)
