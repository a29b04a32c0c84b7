package com.squareup.ui.market.components.swipeable

/** expected position. Swipeable action based on user's horizontal drag action */
sealed class SwipeActionsPosition(val state: State) {
  /** State of the action swipe. */
  enum class State {
    CLOSED,
    PARTIALLY_OPEN,
    FULLY_OPEN
  }

  /**
   * Closed has no side, so it is shared by leading and trailing actions.
   */
  data object Closed : SwipeActionsPosition(State.CLOSED)
  object TrailingActions {
    /**
     * Open positions of each side share a State value; compare objects, not state, to tell the
     * sides apart.
     */
    data object OpenFull : SwipeActionsPosition(State.FULLY_OPEN)
    data object OpenPartial : SwipeActionsPosition(State.PARTIALLY_OPEN)
  }

  sealed class LeadingActions {
    data object OpenFull : SwipeActionsPosition(State.FULLY_OPEN)
    data object OpenPartial : SwipeActionsPosition(State.PARTIALLY_OPEN)
  }
}
