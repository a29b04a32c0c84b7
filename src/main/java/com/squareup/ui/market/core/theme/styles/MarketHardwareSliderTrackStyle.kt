/*
 * Combines the active and inactive track styles into one value.
 */
package com.squareup.ui.market.core.theme.styles

data class MarketHardwareSliderTrackStyle(
  val activeTrackStyle: MarketHardwareSliderActiveTrackStyle,
  val inactiveTrackStyle: MarketHardwareSliderInactiveTrackStyle
)
