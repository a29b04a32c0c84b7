package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import kotlinx.collections.immutable.ImmutableList

/** Styling used in the color picker hue picker. */
public data class MarketColorPickerHuePickerStyle(
  public val cornerRadius: DimenModel,
  public val cursorPadding: DimenModel,
  public val height: DimenModel,
  public val defaultHue: Float,
  public val spectrumColors: ImmutableList<MarketColor>,
)
