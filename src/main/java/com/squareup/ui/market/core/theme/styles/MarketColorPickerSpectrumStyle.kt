package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/** Styling used in the color picker spectrum. */
public data class MarketColorPickerSpectrumStyle(
  public val verticalSpacing: DimenModel,
  public val cursorStyle: MarketColorPickerCursorStyle,
  public val huePickerStyle: MarketColorPickerHuePickerStyle,
  public val saturationBrightnessPickerStyle: MarketColorPickerSaturationBrightnessPickerStyle,
)
