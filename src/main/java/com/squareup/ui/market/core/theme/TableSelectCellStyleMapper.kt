/*
 * Function object that maps a stylesheet to a table select cell style through
 * mapTableSelectCellStyle, with no state.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTableSelectCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableSelectCellStyle

internal object TableSelectCellStyleMapper : (MarketStylesheet) -> MarketTableSelectCellStyle {

  override fun invoke(stylesheet: MarketStylesheet) =
    stylesheet.mapTableSelectCellStyle()
}
