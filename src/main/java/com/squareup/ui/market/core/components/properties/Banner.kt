/*
 * Declares the five types a banner can take.
 */
package com.squareup.ui.market.core.components.properties

/** Component banner properties. */
object Banner {

  enum class Type {
    Info,
    Success,
    Warning,
    Error,
    Insight
  }
}
