package com.squareup.ui.market.layout

/**
 * State is just the total space to arrange and the current used space.
 */
class AlignArrangerState(
  /** Will grow as children are placed. At the end of arranging, this is the total used space. */
  override var used: Int = 0,
  /**
   * Normally the [Constraints] size, unless an intrinsic height/width is being calculated.
   */
  var totalSpace: Int = 0
) : ArrangerState
