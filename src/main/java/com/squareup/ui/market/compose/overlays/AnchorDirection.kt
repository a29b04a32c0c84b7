/*
 * Sealed choice of anchoring axis: vertical or horizontal with a side checked first, or any
 * direction.
 */
package com.squareup.ui.market.compose.overlays

sealed interface AnchorDirection {
  data class Vertical(
    val checkTopFirst: Boolean = true,
  ) : AnchorDirection

  data class Horizontal(
    val checkLeftFirst: Boolean = true,
  ) : AnchorDirection

  data object AnyDirection : AnchorDirection
}
