package com.squareup.ui.market.core.components.properties

/** Component header properties. */
object Header {

  /**
   * @property[LARGE] On larger screen, the title layout will be large, otherwise it will be compact.
   * @property[COMPACT] The title layout will be compact regardless of screen size.
   */
  enum class TitleLayoutMode {
    /**
     * LARGE still falls back to compact on smaller screens.
     */
    LARGE,
    COMPACT
  }

  /**
   * @property[PARENT] This is the parent header variant
   * @property[MODAL] On mobile, screen takes up the whole screen
   * @property[MODAL_COMPACT] On mobile smaller versions
   * @property[MULTI_STEP] Header decides on primary button display type
   * @property[CHILD] This is the header variant used on the child screens
   */
  enum class Variant {
    /**
     * Adding a variant breaks every exhaustive when that maps variants to layouts.
     */
    PARENT,
    MODAL,
    MODAL_COMPACT,
    MULTI_STEP,
    CHILD
  }
}
