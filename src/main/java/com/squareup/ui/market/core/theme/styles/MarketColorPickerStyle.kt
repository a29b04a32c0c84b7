/*
 * Bundles a color picker's vertical spacing and minimum width with nested styles for its swatch
 * grid, spectrum and input field.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketColorPickerStyle(
  val verticalSpacing: DimenModel,
  val minWidth: DimenModel,
  val swatchGridStyle: MarketColorPickerSwatchGridStyle,
  val spectrumStyle: MarketColorPickerSpectrumStyle,
  val inputFieldStyle: MarketColorPickerInputFieldStyle
)
