/*
 * Describes a filters button that shows a count: the count's text style and state colors, its
 * layout, and optional icon colors and background.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors

/**
 * Icon colors and background default to null when omitted.
 */
public data class MarketAdditionalFiltersButtonStyle(
  val countTextStyle: MarketTextStyle,
  val countTextStateColors: MarketStateColors,
  val iconStateColors: MarketStateColors? = null,
  val background: RectangleStyle? = null,
  val layoutStyle: FilterButtonLayoutStyle
)
