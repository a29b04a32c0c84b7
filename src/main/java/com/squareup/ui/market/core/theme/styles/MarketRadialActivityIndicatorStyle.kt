package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * Style for [com.squareup.ui.market.components.RadialActivityIndicator].
 *
 * @param diameter The progress indicator's diameter.
 * @param loadingTintColor The tint color of the progress indicator, when indicating loading.
 * @param successTintColor The tint color of the progress indicator, when indicating success.
 * @param errorTintColor The tint color of the progress indicator, when indicating error.
 * @param strokeWidth The stroke width of the progress indicator.
 * @param determinateUnfilledColor The color of the unfilled part of a determinate indicator.
 */
data class MarketRadialActivityIndicatorStyle(
  val diameter: DimenModel,
  val loadingTintColor: MarketColor,
  val successTintColor: MarketColor,
  val errorTintColor: MarketColor,
  val strokeWidth: DimenModel,
  val determinateUnfilledColor: MarketColor
)
