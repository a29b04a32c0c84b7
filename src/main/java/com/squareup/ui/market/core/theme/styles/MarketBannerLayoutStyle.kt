/*
 * Holds a banner's layout measurements: four-sided padding, an icon margin, and separate
 * horizontal and vertical spacing values.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

public data class MarketBannerLayoutStyle(
  val padding: FourDimenModel,
  val iconMargin: DimenModel,
  val horizontalSpacing: DimenModel,
  val verticalSpacing: DimenModel
)
