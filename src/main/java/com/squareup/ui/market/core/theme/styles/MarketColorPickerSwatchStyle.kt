/*
 * Gives a swatch's size, separate icon sizes for the selected and pressed states, and icon tints
 * held as MarketStateColors.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketColorPickerSwatchStyle(
  val size: DimenModel,
  val selectedIconSize: DimenModel,
  val pressedIconSize: DimenModel,
  val iconTints: MarketStateColors
)
