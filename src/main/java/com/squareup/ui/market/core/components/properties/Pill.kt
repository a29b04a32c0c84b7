/*
 * Nests the pill size and variant enums in a class, and using them needs no instance of it.
 */
package com.squareup.ui.market.core.components.properties

/** Component pill properties. */
class Pill {

  enum class Size {
    SMALL,
    MEDIUM
  }

  enum class Variant {
    NORMAL,
    EMPHASIS,
    SUCCESS,
    WARNING,
    CRITICAL,
    ALPHA,
    BETA,
    INSIGHT
  }
}
