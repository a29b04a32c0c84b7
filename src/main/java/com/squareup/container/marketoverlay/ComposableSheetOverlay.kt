package com.squareup.container.marketoverlay

import androidx.compose.runtime.Composable
import com.squareup.ui.market.compose.overlays.ComposeOverlay

/**
 * Has a Compose way to be displayed as a sheet.
 */
interface ComposableSheetOverlay {
  /**
   * The sheet is created during composition, so it must be called from a composable context.
   * enabled, onCancel and onConfirm are passed through to the returned overlay.
   */
  @Composable
  fun createSheet(
    enabled: Boolean,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
  ): ComposeOverlay
}
