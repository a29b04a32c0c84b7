package com.squareup.ui.market.core.components.properties

/** Component filter button properties. */
object FilterButton {

  enum class Size {
    SMALL,
    MEDIUM
  }
}
