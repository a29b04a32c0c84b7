package com.squareup.ui.market.components

import androidx.compose.ui.unit.Dp

/**
 * Determines how the Carousel should compute its height.
 */
sealed class CarouselHeight {
  /**
   * Use the height of the viewport.
   */
  data object Fill : CarouselHeight()
  /**
   * Uses the given height regardless of the viewport.
   */
  data class Fixed(val height: Dp) : CarouselHeight()
}
