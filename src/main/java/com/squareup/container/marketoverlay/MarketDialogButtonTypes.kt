package com.squareup.container.marketoverlay

/**
 * Define how the style of a button.
 */
internal enum class MarketDialogButtonTypes {
  /**
   * Selects which button rank the dialog button is styled with.
   */
  PRIMARY,
  SECONDARY
}
