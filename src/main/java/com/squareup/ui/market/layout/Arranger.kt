package com.squareup.ui.market.layout

interface Arranger<S : ArrangerState, Item> {
  /**
   * Returns the initial state for this arranger.
   *
   * @param totalSpace the amount of space available for position the items in this arranger's
   * direction. Often this will be the sum of the [Constraints.minOrMax], but for intrinsic
   * measurements it may be [Constraints.Infinity], and in the case of layering it may be as little
   * as 0.
   */
  fun initialState(totalSpace: Int): S

  /** Updates this state and returns the position at which to draw this [placeable]. */
  fun S.process(
    placeable: Item
  ): Int

  /** Returns the relevant size of this item in the direction that this arranger processes. */
  fun Item.dimensionSize(): Int
}

inline fun <S : ArrangerState, Item> Arranger<S, Item>.calculateTotalSpace(
  items: Iterable<Item>
): Int {
  // Positions are discarded, so zero total space suffices. For example, forward spacing 4 over
  // sizes 10 and 20 gives 34.
  val state = initialState(0)
  items.forEach { state.process(it) }
  return state.used
}
