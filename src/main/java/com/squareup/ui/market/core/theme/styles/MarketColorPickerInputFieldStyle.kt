package com.squareup.ui.market.core.theme.styles

/** Styling used in the color picker input field. */
public data class MarketColorPickerInputFieldStyle(
  public val swatchStyle: MarketColorPickerSwatchStyle,
)
