/*
 * Groups the colors, border radius and radial activity indicator style of a pull-to-refresh
 * indicator into one immutable value.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

data class MarketPullRefreshIndicatorStyle(
  val backgroundColor: MarketColor,
  val arrowColor: MarketColor,
  val borderColor: MarketColor,
  val borderRadius: DimenModel,
  val radialStyle: MarketRadialActivityIndicatorStyle
)
