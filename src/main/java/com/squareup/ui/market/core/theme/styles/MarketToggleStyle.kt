/*
 * Pairs a toggle's layout with state-dependent colors for its border, track and thumb.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors

public data class MarketToggleStyle(
  val borderColors: MarketStateColors,
  val trackColors: MarketStateColors,
  val thumbColors: MarketStateColors,
  val layout: MarketToggleLayoutStyle,
)
