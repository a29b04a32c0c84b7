/*
 * Declares the three accordion sizes, listed from smallest to largest.
 */
package com.squareup.ui.market.core.components.properties

/** Component accordion properties. */
object Accordion {

  enum class Size {
    Small,
    Medium,
    Large
  }
}
