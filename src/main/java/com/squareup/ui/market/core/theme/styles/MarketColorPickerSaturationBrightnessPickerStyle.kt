package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/** Styling used in the color picker saturation brightness picker. */
public data class MarketColorPickerSaturationBrightnessPickerStyle(
  public val cornerRadius: DimenModel,
  public val cursorPadding: DimenModel,
  public val height: DimenModel,
  public val defaultSaturation: Float,
  public val defaultBrightness: Float,
)
