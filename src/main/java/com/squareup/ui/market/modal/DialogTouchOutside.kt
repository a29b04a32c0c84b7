package com.squareup.ui.market.modal

import android.app.Dialog
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH

/**
 * When [cancel] is true, a touch outside [view] (outside the dialog's window, or on the part of
 * the window that [view] does not cover) calls [onTouchOutside] instead of cancelling [dialog];
 * when false, touches outside do nothing.
 */
internal fun setCanceledOnTouchOutside(
  dialog: Dialog,
  view: View,
  cancel: Boolean,
  onTouchOutside: () -> Unit
) {
  // The platform's own cancel on touch outside is replaced by the callback.
  dialog.setCanceledOnTouchOutside(false)
  val window = dialog.window!!
  if (!cancel) {
    window.clearFlags(FLAG_WATCH_OUTSIDE_TOUCH)
    window.decorView.setOnTouchListener(null)
    return
  }
  // Lets the window hear of touches that land outside it (ACTION_OUTSIDE).
  window.addFlags(FLAG_WATCH_OUTSIDE_TOUCH)
  val location = IntArray(2)
  val bounds = Rect()
  // Touches on the view itself are handled by the view and never reach the decor's listener.
  window.decorView.setOnTouchListener { _, event ->
    val outside = when (event.actionMasked) {
      MotionEvent.ACTION_OUTSIDE -> true
      MotionEvent.ACTION_DOWN -> {
        view.getLocationOnScreen(location)
        bounds.set(location[0], location[1], location[0] + view.width, location[1] + view.height)
        !bounds.contains(event.rawX.toInt(), event.rawY.toInt())
      }
      else -> false
    }
    if (outside) onTouchOutside()
    outside
  }
}
