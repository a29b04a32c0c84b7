/*
 * Produces the stylesheet's color set by calling the mapColors extension on the given stylesheet.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapColors

internal object ColorsFunction :
  (MarketStylesheet) -> MarketStylesheet.Colors {
  override fun invoke(
    stylesheet: MarketStylesheet
  ): MarketStylesheet.Colors = stylesheet.mapColors()
}
