/*
 * Pushes and pops free-area Rects keyed by identity-compared Id tokens.
 */
package com.squareup.ui.market.core.components.toasts

import android.graphics.Rect

internal interface ToastServiceUI {
  fun pushToastFreeArea(id: Id, rect: Rect)
  fun popToastFreeArea(id: Id)

  class Id
}
