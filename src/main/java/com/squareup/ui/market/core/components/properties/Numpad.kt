package com.squareup.ui.market.core.components.properties

/** Component numpad properties. */
object Numpad {

  enum class Size {
    Small,
    Regular
  }

  /**
   * @property[Tall] keypad is arranged as a tall 3x4 layout.
   * @property[Wide] keypad is arranged as a wide 4x3 layout.
   */
  enum class Layout {
    /**
     * Tall is a 3x4 grid, Wide a 4x3 grid of the same keys.
     */
    Tall,
    Wide
  }
}
