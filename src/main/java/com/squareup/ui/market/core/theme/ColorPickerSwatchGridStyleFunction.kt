/*
 * Derives the color picker swatch grid style from a stylesheet by delegating to
 * mapColorPickerSwatchGridStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapColorPickerSwatchGridStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSwatchGridStyle

/**
 * Holds no state, so repeated calls simply repeat the mapping.
 */
internal object ColorPickerSwatchGridStyleFunction :
  (MarketStylesheet) -> MarketColorPickerSwatchGridStyle {
  override fun invoke(
    stylesheet: MarketStylesheet
  ): MarketColorPickerSwatchGridStyle = mapColorPickerSwatchGridStyle(stylesheet)
}
