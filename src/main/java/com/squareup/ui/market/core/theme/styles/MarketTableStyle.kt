/*
 * Holds table-level styling; its one property styles the header divider.
 */
package com.squareup.ui.market.core.theme.styles

public data class MarketTableStyle(
  val headerDividerStyle: MarketDividerStyle
)
