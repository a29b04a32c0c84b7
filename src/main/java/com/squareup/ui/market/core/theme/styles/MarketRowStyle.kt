package com.squareup.ui.market.core.theme.styles

/**
 * Splits a row's look into its content elements and its enclosing block.
 */
public data class MarketRowStyle(
  val elementsStyle: MarketRowElementsStyle,
  val rowBlockStyle: MarketRowBlockStyle,
)
