package com.squareup.ui.market.core.text

import androidx.compose.runtime.Stable

/**
 * Start and End follow layout direction, while Left and Right stay fixed regardless of it.
 */
@Stable
enum class MarketTextAlignment {

  /**
   * Align text to the start of the container.
   */
  Start,

  /**
   * Align text to the end of the container.
   */
  End,

  /**
   * Align text to the left edge of the container.
   */
  Left,

  /**
   * Align text to the right edge of the container.
   */
  Right,

  /**
   * Align text to the center of the container.
   */
  Center
}
