/*
 * Pairs one swatch style with separate horizontal and vertical spacing for the swatch grid.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketColorPickerSwatchGridStyle(
  val swatchStyle: MarketColorPickerSwatchStyle,
  val horizontalSpacing: DimenModel,
  val verticalSpacing: DimenModel
)
