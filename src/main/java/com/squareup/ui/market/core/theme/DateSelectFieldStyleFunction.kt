/*
 * Produces the date select field style from a stylesheet by delegating to mapDateSelectFieldStyle
 * without changes.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapDateSelectFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketDateSelectFieldStyle

internal object DateSelectFieldStyleFunction :
  (MarketStylesheet) -> MarketDateSelectFieldStyle {
  override fun invoke(
    stylesheet: MarketStylesheet
  ): MarketDateSelectFieldStyle = mapDateSelectFieldStyle(stylesheet)
}
