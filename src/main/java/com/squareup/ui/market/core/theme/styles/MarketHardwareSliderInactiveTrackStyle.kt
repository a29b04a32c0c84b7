/*
 * Holds the inactive track's color, height and corner radius; unlike the active track style, it
 * has no horizontal padding.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketHardwareSliderInactiveTrackStyle(
  val color: MarketStateColors,
  val height: DimenModel,
  val cornerRadius: DimenModel
) {
}
