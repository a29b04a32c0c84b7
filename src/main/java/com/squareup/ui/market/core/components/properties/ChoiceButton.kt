package com.squareup.ui.market.core.components.properties

/** Component choice button properties. */
object ChoiceButton {

  enum class Size {
    SMALL,
    MEDIUM,
    LARGE
  }
}
