/*
 * Mutable cursor position and used space, both starting at zero, for arranger passes.
 */
package com.squareup.ui.market.layout

class LineArrangerState(
  var currentPosition: Int = 0,
  override var used: Int = 0
) : ArrangerState
