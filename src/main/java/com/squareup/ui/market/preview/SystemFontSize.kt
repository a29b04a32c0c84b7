package com.squareup.ui.market.preview

/**
 * Selects from android's list of scale settings for the font scale.
 *
 * Not to be confused with [SystemDisplaySize]. The Android Settings app refers to DisplaySize
 * uniformly as "Display size".
 */
enum class SystemFontSize(val fontScale: Float) {
  /**
   * Absolute font scale values passed straight through; Default 1 matches unscaled text.
   */
  Small(fontScale = .85f),
  Default(fontScale = 1f),
  Large(fontScale = 1.15f),
  Largest(fontScale = 1.3f),
}
