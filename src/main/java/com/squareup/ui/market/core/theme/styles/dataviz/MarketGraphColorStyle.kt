package com.squareup.ui.market.core.theme.styles.dataviz

import com.squareup.ui.market.core.graphics.MarketColor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A series of colors for a graph. Colors pick themselves for zero-indexed categories, like bar graphs,
 * until they run out of colors to use, at which point every category uses the same color
 */
public data class MarketGraphColorStyle(
  val colors: ImmutableList<MarketColor>,
  val default: MarketColor
) {
  /**
   * Single-color style: index 0 gets the color and every other index falls back to the same color.
   */
  public constructor(color: MarketColor) : this(persistentListOf(color), color)

  /**
   * Determine a color for [index], returning [default] if there are no colors for this index.
   */
  public fun colorForIndex(index: Int): MarketColor =
    if (index in 0..colors.lastIndex) colors[index] else default
}
