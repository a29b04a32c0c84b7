/*
 * Top-level slider style: minimum width and height plus nested track and icon styles, compared by
 * value.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketHardwareSliderStyle(
  val minWidth: DimenModel,
  val minHeight: DimenModel,
  val trackStyle: MarketHardwareSliderTrackStyle,
  val iconStyle: MarketHardwareSliderIconStyle
)
