/*
 * Produces the combobox style by calling the mapComboboxStyle extension on the given stylesheet,
 * adding nothing.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapComboboxStyle
import com.squareup.ui.market.core.theme.styles.MarketComboboxStyle

internal object ComboboxStyleFunction :
  (MarketStylesheet) -> MarketComboboxStyle {
  override fun invoke(
    stylesheet: MarketStylesheet
  ): MarketComboboxStyle = stylesheet.mapComboboxStyle()
}
