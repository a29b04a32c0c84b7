package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/** Defines the styling for a MarketSlider track. */
public data class MarketSliderTrackStyle(
  public val inactiveColor: MarketStateColors,
  public val activeColor: MarketStateColors,
  public val height: DimenModel,
  public val inactiveElevation: DimenModel,
  public val activeElevation: DimenModel,
)
