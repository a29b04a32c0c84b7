/*
 * Lays items end to end starting from 0, with spacing between each pair.
 */
package com.squareup.ui.market.layout

/**
 * Describes how to order items working forwards (left-to-right).
 */
abstract class ForwardArranger<Item>(
  override val spacing: Int = 0
) : LineArranger<Item> {
  override fun initialState(totalSpace: Int) = LineArrangerState()

  override fun LineArrangerState.process(
    placeable: Item
  ): Int {
    currentPosition = used
    // For sizes 20 then 30 with spacing 5, the positions are 0 and 25 and used becomes 55;
    // totalSpace is ignored.
    if (used > 0) {
      currentPosition += spacing
    }
    used = currentPosition + placeable.dimensionSize()
    return currentPosition
  }
}
