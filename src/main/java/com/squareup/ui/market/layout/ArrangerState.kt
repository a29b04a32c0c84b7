package com.squareup.ui.market.layout

/**
 * The running state of an [Arranger] while it processes items: [used] is the space the items
 * processed so far take up, and is the total space once all of them are processed.
 */
interface ArrangerState {
  var used: Int
}
