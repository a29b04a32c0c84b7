/*
 * Names the axes a setting applies to, as a horizontal flag and a vertical flag.
 */
package com.squareup.ui.market.core.dimension

enum class MarketSides(
  val horizontally: Boolean,
  val vertically: Boolean
) {
  BOTH(horizontally = true, vertically = true),
  HORIZONTAL(horizontally = true, vertically = false),
  VERTICAL(horizontally = false, vertically = true),
}
