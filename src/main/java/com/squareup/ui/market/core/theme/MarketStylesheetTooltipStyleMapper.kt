/*
 * Wraps mapTooltipStyle as a singleton function object, so the tooltip style mapping can be passed
 * where a function is expected.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTooltipStyle
import com.squareup.ui.market.core.theme.styles.MarketTooltipStyle

internal object MarketStylesheetTooltipStyleMapper :
  (MarketStylesheet) -> MarketTooltipStyle {

  override fun invoke(stylesheet: MarketStylesheet): MarketTooltipStyle {
    return mapTooltipStyle(stylesheet)
  }
}
