/*
 * Bundles a state-dependent color with height, corner radius and horizontal padding for the active
 * track.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketHardwareSliderActiveTrackStyle(
  val color: MarketStateColors,
  val height: DimenModel,
  val cornerRadius: DimenModel,
  val horizontalPadding: DimenModel
)
