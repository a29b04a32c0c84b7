/*
 * Derives the color picker input field style from a stylesheet alone by delegating to
 * mapColorPickerInputFieldStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapColorPickerInputFieldStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerInputFieldStyle

/**
 * Holds no state, so each call runs the mapping again.
 */
internal object ColorPickerInputFieldStyleFunction :
  (MarketStylesheet) -> MarketColorPickerInputFieldStyle {
  override fun invoke(
    stylesheet: MarketStylesheet
  ): MarketColorPickerInputFieldStyle = mapColorPickerInputFieldStyle(stylesheet)
}
