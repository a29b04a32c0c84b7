/*
 * Exposes mapDragHandleStyle as a stateless singleton function from MarketStylesheet to
 * MarketDragHandleStyle, usable wherever that function type is expected.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapDragHandleStyle
import com.squareup.ui.market.core.theme.styles.MarketDragHandleStyle

internal object MarketStylesheetDragHandleStyleMapper : (MarketStylesheet) -> MarketDragHandleStyle {
  override fun invoke(stylesheet: MarketStylesheet): MarketDragHandleStyle {
    return mapDragHandleStyle(stylesheet)
  }
}
