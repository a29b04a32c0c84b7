/*
 * Produces the MarketDataVizStyle from a stylesheet by delegating to mapDataVizStyle in the
 * dataviz mappings package.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.dataviz.mapDataVizStyle
import com.squareup.ui.market.core.theme.styles.dataviz.MarketDataVizStyle

internal object DataVizStyleFunction :
  (MarketStylesheet) -> MarketDataVizStyle {
  override fun invoke(
    stylesheet: MarketStylesheet
  ): MarketDataVizStyle = mapDataVizStyle(stylesheet)
}
