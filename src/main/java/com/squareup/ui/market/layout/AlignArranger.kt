package com.squareup.ui.market.layout

import kotlin.math.max

/** Positions each item within the total space, tracking the largest item as the used space. */
abstract class AlignArranger<Item> : Arranger<AlignArrangerState, Item> {
  override fun initialState(totalSpace: Int) = AlignArrangerState(
      totalSpace = totalSpace
  )

  override fun AlignArrangerState.process(
    placeable: Item
  ): Int {
    val size = placeable.dimensionSize()
    // Aligned items overlap rather than stack, so the largest item alone sets the used space.
    used = max(used, size)
    return calculatePosition(size, totalSpace)
  }

  protected abstract fun calculatePosition(dimension: Int, totalSpace: Int): Int
}
