package com.squareup.ui.market.layout

/**
 * Positions an item equidistant from the start and end.
 */
sealed class CenterArranger<Item> : AlignArranger<Item>() {
  /**
   * Integer division rounds toward zero, so total 11 with size 4 gives 3.
   */
  override fun calculatePosition(
    dimension: Int,
    totalSpace: Int
  ): Int = (totalSpace - dimension) / 2
}
