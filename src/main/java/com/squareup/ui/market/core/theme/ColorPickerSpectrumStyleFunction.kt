/*
 * Derives the color picker spectrum style from a stylesheet by delegating to
 * mapColorPickerSpectrumStyle.
 */
package com.squareup.ui.market.core.theme

import com.squareup.ui.market.core.theme.mappings.mapColorPickerSpectrumStyle
import com.squareup.ui.market.core.theme.styles.MarketColorPickerSpectrumStyle

/**
 * Takes only the stylesheet, with no extra inputs.
 */
internal object ColorPickerSpectrumStyleFunction :
  (MarketStylesheet) -> MarketColorPickerSpectrumStyle {
  override fun invoke(
    stylesheet: MarketStylesheet
  ): MarketColorPickerSpectrumStyle = mapColorPickerSpectrumStyle(stylesheet)
}
