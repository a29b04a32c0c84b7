package com.squareup.ui.market.layout

/**
 * An [Arranger] that lines items up one after another along its axis, with [spacing] between
 * each item and the next.
 */
interface LineArranger<Item> : Arranger<LineArrangerState, Item> {
  val spacing: Int
}
