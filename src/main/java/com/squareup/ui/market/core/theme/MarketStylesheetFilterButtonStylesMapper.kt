/*
 * Turns a stylesheet and a FilterButton.Size into a MarketFilterButtonStyle by delegating to
 * mapFilterButtonStyle. The delegation is wrapped as a singleton two-argument function object.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.FilterButton
import com.squareup.ui.market.core.theme.mappings.mapFilterButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketFilterButtonStyle

internal object MarketStylesheetFilterButtonStylesMapper :
  (MarketStylesheet, FilterButton.Size) -> MarketFilterButtonStyle {
  override fun invoke(
    stylesheet: MarketStylesheet,
    size: FilterButton.Size
  ): MarketFilterButtonStyle {
    // The size is forwarded untouched, so any choice between sizes is made inside the mapping
    // function and not here.
    return mapFilterButtonStyle(
      stylesheet,
      size
    )
  }
}
