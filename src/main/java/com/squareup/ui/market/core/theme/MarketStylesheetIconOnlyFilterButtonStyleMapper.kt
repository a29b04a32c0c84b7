/*
 * Produces the MarketIconOnlyFilterButtonStyle for a stylesheet and a FilterButton.Size through
 * mapIconOnlyFilterButtonStyle, exposed as a singleton two-argument function object.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.FilterButton
import com.squareup.ui.market.core.theme.mappings.mapIconOnlyFilterButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconOnlyFilterButtonStyle

internal object MarketStylesheetIconOnlyFilterButtonStyleMapper :
  (MarketStylesheet, FilterButton.Size) -> MarketIconOnlyFilterButtonStyle {
  override fun invoke(
    stylesheet: MarketStylesheet,
    size: FilterButton.Size
  ): MarketIconOnlyFilterButtonStyle {
    // This mapper takes the same FilterButton.Size type as the filter button mapper but calls a
    // separate icon-only mapping function.
    return mapIconOnlyFilterButtonStyle(
      stylesheet,
      size
    )
  }
}
