/*
 * Keeps calculator size and display size as separate two-value enums.
 */
package com.squareup.ui.market.core.components.properties

/** Component calculator properties. */
object Calculator {

  enum class Size {
    SMALL,
    LARGE
  }

  enum class DisplaySize {
    SMALL,
    LARGE
  }
}
