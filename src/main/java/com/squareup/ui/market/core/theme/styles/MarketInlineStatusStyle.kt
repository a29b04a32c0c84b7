package com.squareup.ui.market.core.theme.styles

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

/**
 * All the style attributes for a MarketInlineStatus.
 */
data class MarketInlineStatusStyle(
  val labelStyle: MarketLabelStyle,
  val iconTint: MarketStateColors,
  @get:DrawableRes val iconRes: Int,
  @get:StringRes val iconDescriptionRes: Int,
  val iconSize: MarketSize,
  val horizontalSpacing: DimenModel
)
