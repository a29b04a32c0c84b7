/*
 * Gathers a choice button's styling: main and side text styles, state-based text colors, optional
 * transform and background, layout rules and a primary-text line limit.
 */
package com.squareup.ui.market.core.theme.styles

import androidx.compose.runtime.Immutable
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextTransform

/**
 * Marked immutable so Compose can treat an equal style as unchanged.
 */
@Immutable
public data class MarketChoiceButtonStyle(
  val textStyle: MarketTextStyle,
  val sideTextStyle: MarketTextStyle,
  val textStateColors: MarketStateColors,
  val textTransform: MarketTextTransform? = null,
  val background: RectangleStyle? = null,
  val layoutStyle: MarketChoiceButtonLayoutStyle,
  val primaryTextMaxLines: Int
)
