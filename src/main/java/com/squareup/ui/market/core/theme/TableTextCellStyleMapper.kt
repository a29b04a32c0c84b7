/*
 * Derives the table text cell style from the stylesheet alone by delegating to
 * mapTableTextCellStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapTableTextCellStyle
import com.squareup.ui.market.core.theme.styles.MarketTableTextCellStyle

/**
 * Map a [MarketStylesheet] style to a [MarketTableTextCellStyle]
 */
internal object TableTextCellStyleMapper : (MarketStylesheet) -> MarketTableTextCellStyle {

  /**
   * Called on the stylesheet directly, so no other input shapes the result.
   */
  override operator fun invoke(stylesheet: MarketStylesheet) =
    stylesheet.mapTableTextCellStyle()
}
