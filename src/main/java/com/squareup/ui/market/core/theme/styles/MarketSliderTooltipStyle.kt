package com.squareup.ui.market.core.theme.styles

/** Defines the style of a MarketSlider tooltip. */
public data class MarketSliderTooltipStyle(
  public val tooltipStyle: MarketTooltipStyle,
)
