/*
 * Acts as a Compose text toolbar that never displays a menu, so a field using it is never offered
 * copy, paste, cut or select-all.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

/**
 * Suppresses Android's default copy-paste context menu.
 */
internal class MarketStepperTextToolbar(
  override var status: TextToolbarStatus = TextToolbarStatus.Hidden
) : TextToolbar {
  override fun hide() {
    status = TextToolbarStatus.Hidden
  }

  /**
   * Ignores every callback and leaves status unchanged, so status stays Hidden unless it is set
   * from outside.
   */
  override fun showMenu(
    rect: Rect,
    onCopyRequested: (() -> Unit)?,
    onPasteRequested: (() -> Unit)?,
    onCutRequested: (() -> Unit)?,
    onSelectAllRequested: (() -> Unit)?,
  ) {
    /* No menu is ever shown. */
  }
}
