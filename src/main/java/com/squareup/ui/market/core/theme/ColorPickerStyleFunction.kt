/*
 * Derives the overall color picker style from a stylesheet through mapColorPickerStyle, adding
 * nothing of its own.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapColorPickerStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerStyle

internal object ColorPickerStyleFunction :
  (MarketStylesheet) -> MarketColorPickerStyle {
  override fun invoke(
    stylesheet: MarketStylesheet
  ): MarketColorPickerStyle = mapColorPickerStyle(stylesheet)
}
