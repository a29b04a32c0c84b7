package com.squareup.ui.market.core.components.properties

/** Component item tile properties. */
object ItemTile {

  enum class Size {
    SMALL,
    MEDIUM
  }
}
