package com.squareup.ui.market.core.components.properties

/** Component inline status properties. */
class InlineStatus {

  /**
   * A class, not an object, yet it holds only the nested enum, so it is never built to reach
   * Variant.
   */
  enum class Variant {
    SUCCESS,
    WARNING,
    ERROR,
    INFO
  }
}
