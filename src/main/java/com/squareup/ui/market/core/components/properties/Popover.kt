package com.squareup.ui.market.core.components.properties

/** Component popover properties. */
object Popover {

  /**
   * @property[Sheet] A sheet is a piece of UI that can slide in a screen from any of the four edges to
   *   display content and actions that provide additional functionality on mobile devices.
   * @property[Popover] Popover is a pop-up that's attached to a component such as a button and is
   *   usually sized to fit the content it displays.
   */
  enum class Type {
    /**
     * Sheet slides in from a screen edge; Popover is anchored to a component and sized to its
     * content.
     */
    Sheet,
    Popover,
  }
}
