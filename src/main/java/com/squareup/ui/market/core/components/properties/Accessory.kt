package com.squareup.ui.market.core.components.properties

/** Component accessory properties. */
object Accessory {

  enum class Size {
    MEDIUM,
    LARGE
  }
}
