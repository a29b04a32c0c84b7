/*
 * Derives the table header cell style from the stylesheet alone by delegating to
 * mapTableHeaderCellStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTableHeaderCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableHeaderCellStyle

/**
 * Map a [MarketStylesheet] style to a [MarketTableHeaderCellStyle]
 */
internal object TableHeaderCellStyleMapper : (MarketStylesheet) -> MarketTableHeaderCellStyle {

  override operator fun invoke(
    stylesheet: MarketStylesheet
  ) = stylesheet.run {
    // The only stylesheet in scope is the run receiver; no argument is passed.
    mapTableHeaderCellStyle()
  }
}
