package com.squareup.ui.market.designtokens.core

/**
 * Common color mode values.
 */
enum class ColorMode {
  /**
   * Light theme mode.
   */
  LIGHT,

  /**
   * Dark theme mode.
   */
  DARK;
}
