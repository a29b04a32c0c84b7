package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/** Defines the styling for a MarketSlider thumb. */
public data class MarketSliderThumbStyle(
  public val color: MarketStateColors,
  public val borderColor: MarketStateColors,
  public val borderWidth: DimenModel,
  public val radius: DimenModel,
  public val pressedRadius: DimenModel,
  public val disabledElevation: DimenModel,
  public val enabledElevation: DimenModel,
)
