/*
 * Combines a header style, horizontal padding for the header, and a screen content style.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketHeaderContainerStyle(
  val headerStyle: MarketHeaderStyle,
  val headerHorizontalPadding: DimenModel,
  val contentStyle: MarketScreenContentStyle
)
