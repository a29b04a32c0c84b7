package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors

/**
 * A style with information about rendering
 * [com.squareup.ui.market.components.MarketFilterButton].
 */
data class MarketFilterButtonStyle(
  val labelTextStyle: MarketTextStyle,
  val labelTextStateColors: MarketStateColors,
  val feedbackStyle: MarketFilterButtonFeedbackStyle,
  val background: RectangleStyle? = null,
  val layoutStyle: FilterButtonLayoutStyle,
)
