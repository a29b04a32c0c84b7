/*
 * Stacks items backward from totalSpace, each one placed before the previous one, with spacing
 * between neighbours.
 */
package com.squareup.ui.market.layout

/**
 * Describes how to order items working backwards (e.g. right-to-left)
 */
abstract class BackwardArranger<Item>(
  override val spacing: Int = 0
) : LineArranger<Item> {
  override fun initialState(totalSpace: Int) =
    LineArrangerState(
        currentPosition = totalSpace,
        used = 0
    )

  override fun LineArrangerState.process(placeable: Item): Int {
    val size = placeable.dimensionSize()
    // Spacing goes only between items: with totalSpace 100, sizes 20 then 30 and spacing 5, the
    // positions are 80 then 45, and used ends at 55.
    if (used > 0) {
      currentPosition -= spacing
      used += spacing
    }
    currentPosition -= size
    used += size
    return currentPosition
  }
}
