package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors

/**
 * Style object used to define visual characteristics of an icon-only [MarketFilterButton].
 */
public data class MarketIconOnlyFilterButtonStyle(
  val iconStateColors: MarketStateColors? = null,
  val background: RectangleStyle? = null,
  val layoutStyle: FilterButtonLayoutStyle
)
