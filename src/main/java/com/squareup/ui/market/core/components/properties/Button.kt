package com.squareup.ui.market.core.components.properties

/** Component button properties. */
object Button {

  /**
   * @property[NORMAL] Block type button (Default)
   * @property[DESTRUCTIVE] Block type button, with only destructive actions (cancel order, delete etc.).
   */
  enum class Variant {
    /**
     * NORMAL is the default; DESTRUCTIVE is kept for actions like cancelling or deleting.
     */
    NORMAL,
    DESTRUCTIVE
  }

  enum class Size {
    SMALL,
    MEDIUM,
    LARGE
  }

  enum class Rank {
    PRIMARY,
    SECONDARY,
    TERTIARY
  }
}
