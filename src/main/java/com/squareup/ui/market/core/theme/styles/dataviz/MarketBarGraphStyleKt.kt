/*
 * Returns copies of a bar style with the fill colors replaced, while corner radius and border
 * values carry over unchanged.
 */
package com.squareup.ui.market.core.theme.styles.dataviz

import com.squareup.ui.market.core.graphics.MarketColor
import kotlinx.collections.immutable.ImmutableList

/**
 * One color serves as both the only list entry and the fallback, so every bar index gets it.
 */
public fun MarketBarGraphBarStyle.withColor(color: MarketColor): MarketBarGraphBarStyle =
  copy(color = MarketGraphColorStyle(color))

/** Replace this style's color set */
public fun MarketBarGraphBarStyle.withColors(
  colors: ImmutableList<MarketColor>,
  default: MarketColor = colors.first()
): MarketBarGraphBarStyle =
  copy(color = MarketGraphColorStyle(colors, default))
