package com.squareup.ui.market.components.swipeable

/** expected type for the swipe action */
internal enum class SwipeDirection {
  /**
   * Private to this file, so it cannot be used from other files.
   */
  LEFT_TO_RIGHT,
  RIGHT_TO_LEFT
}
