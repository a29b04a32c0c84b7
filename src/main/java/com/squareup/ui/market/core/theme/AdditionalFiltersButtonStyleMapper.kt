/*
 * Turns a stylesheet plus a filter button size into the additional filters button style by handing
 * both to the mapping function.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.components.properties.FilterButton
import com.squareup.ui.market.core.theme.mappings.mapAdditionalFiltersButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketAdditionalFiltersButtonStyle

internal object AdditionalFiltersButtonStyleMapper :
  (MarketStylesheet, FilterButton.Size) -> MarketAdditionalFiltersButtonStyle {
  override fun invoke(
    stylesheet: MarketStylesheet,
    size: FilterButton.Size
  ): MarketAdditionalFiltersButtonStyle {
    // The size is passed through unchanged and is the only per-call choice.
    return mapAdditionalFiltersButtonStyle(stylesheet, size)
  }
}
