package com.squareup.ui.market.compose.overlays

/**
 * Whether the sheet is hidden or shown.
 */
internal enum class SheetState {
  /**
   * Hidden and Shown are the only two states a sheet can take.
   */
  Hidden,
  Shown
}
