package com.squareup.ui.market.preview

/**
 * Selects from android's list of scale settings for the default display density.
 *
 * Not to be confused with [SystemFontSize]. The Android Settings app refers to this uniformly
 * as "Display size".
 */
enum class SystemDisplaySize(internal val densityScale: Float) {
  /**
   * Multipliers on the device's base density; Default at 1 leaves density unchanged.
   */
  Small(densityScale = 0.85f),
  Default(densityScale = 1f),
  Large(densityScale = 1.1625f),
  Larger(densityScale = 1.325f),
  Largest(densityScale = 1.5f)
}
