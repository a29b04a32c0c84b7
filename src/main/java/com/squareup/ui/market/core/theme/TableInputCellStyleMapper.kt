/*
 * Function object that maps a stylesheet to a table input cell style through
 * mapTableInputCellStyle, with no state.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTableInputCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableInputCellStyle

internal object TableInputCellStyleMapper : (MarketStylesheet) -> MarketTableInputCellStyle {

  override fun invoke(stylesheet: MarketStylesheet) =
    stylesheet.mapTableInputCellStyle()
}
