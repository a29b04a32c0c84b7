package com.squareup.ui.market.components

/**
 * This object only groups the dropdown state type and holds no state of its own.
 */
object MarketDropdownButton {

  /**
   * Collective dropdown representations of present Market dropdown components.
   */
  enum class DropdownState {
    /**
     * Dropdown representation for the one that's "open".
     */
    Open,

    /**
     * Dropdown representation for the one that's "closed".
     */
    Closed;

    /**
     * Applies the opposite value of [DropdownState] variants.
     */
    operator fun not(): DropdownState =
      when (this) {
        // Applying not twice returns the original state, so callers can toggle with a plain
        // negation.
        Open -> Closed
        Closed -> Open
      }
  }
}
