/*
 * Turns mapTypographies into a function object that returns the stylesheet's own nested Typography
 * type.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTypographies

internal object MarketStylesheetTypographiesMapper :
  (MarketStylesheet) -> MarketStylesheet.Typography {
  override fun invoke(stylesheet: MarketStylesheet): MarketStylesheet.Typography {
    return mapTypographies(stylesheet)
  }
}
