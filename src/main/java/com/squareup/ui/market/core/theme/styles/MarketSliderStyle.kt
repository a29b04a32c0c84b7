package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/** Defines the styling for a MarketSlider component. */
public data class MarketSliderStyle(
  public val minWidth: DimenModel,
  public val minHeight: DimenModel,
  public val trackStyle: MarketSliderTrackStyle,
  public val thumbStyle: MarketSliderThumbStyle,
  public val tooltipStyle: MarketSliderTooltipStyle,
)
