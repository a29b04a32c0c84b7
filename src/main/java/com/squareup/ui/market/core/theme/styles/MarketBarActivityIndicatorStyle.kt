package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * @param cornerRadius the corner radius to apply to the bar indicator image.
 */
data class MarketBarActivityIndicatorStyle(
  val width: DimenModel,
  val height: DimenModel,
  val backgroundColor: MarketColor,
  val progressColor: MarketColor,
  val cornerRadius: DimenModel
)
