/*
 * Packages mapFieldContainerStyle as a singleton (MarketStylesheet) -> MarketFieldContainerStyle
 * function object.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapFieldContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketFieldContainerStyle

internal object MarketStylesheetFieldContainerStyleMapper : (MarketStylesheet) -> MarketFieldContainerStyle {
  override fun invoke(stylesheet: MarketStylesheet): MarketFieldContainerStyle {
    // The result comes straight from the mapping function, and the object keeps no state of its
    // own between calls.
    return mapFieldContainerStyle(stylesheet)
  }
}
