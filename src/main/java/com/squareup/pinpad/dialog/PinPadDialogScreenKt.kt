/*
 * Wraps a PIN pad screen in a MarinDialog so it can be shown as a market overlay.
 */
@file:JvmName("PinPadDialogScreenKt")

package com.squareup.pinpad.dialog

import com.squareup.container.marketoverlay.MarinDialog
import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.workflow1.ui.Screen

fun PinPadDialogScreen.asOverlay(): MarketOverlay<Screen> {
  return MarinDialog(this, "PinPadDialogScreen overlay", 8192)
}
