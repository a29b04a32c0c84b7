/*
 * Gives dividers four sizes and two thicknesses, chosen independently of each other.
 */
package com.squareup.ui.market.core.components.properties

/** Component divider properties. */
object Divider {

  enum class Size {
    EXTRA_SMALL,
    SMALL,
    MEDIUM,
    LARGE
  }

  enum class Thickness {
    THIN,
    THICK
  }
}
