package com.squareup.ui.market.core.components.properties

/** Component icon choice button properties. */
object IconChoiceButton {

  enum class Size {
    SMALL,
    MEDIUM,
    LARGE
  }
}
