package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.FourDimenModel

/**
 * A style with information about rendering feedback for
 * [com.squareup.ui.market.components.MarketFilterButton].
 */
data class MarketFilterButtonFeedbackStyle(
  val textStyle: MarketTextStyle,
  val textStateColors: MarketStateColors,
  val background: RectangleStyle?,
  val padding: FourDimenModel,
)
