/*
 * Single-expression function object that derives the table style via mapTableStyle; the stylesheet
 * is its only input.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTableStyle
import com.squareup.ui.market.core.theme.styles.MarketTableStyle

/**
 * Map a [MarketStylesheet] style to a [MarketTableStyle]
 */
internal object TableStyleMapper : (MarketStylesheet) -> MarketTableStyle {

  override operator fun invoke(stylesheet: MarketStylesheet) = stylesheet.mapTableStyle()
}
