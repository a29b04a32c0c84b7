package com.squareup.container.inversion

import android.app.Dialog
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager

/**
 * Make this [Dialog] cover [view].
 *
 * This uses [view]'s global visible rect and modifies [Dialog]'s window to that size.
 */
fun Dialog.coverView(view: View) {
  // Throws IllegalArgumentException if the dialog has no window.
  val window: Window = requireNotNull(this.getWindow()) { "Dialog must be attached to a window." }

  val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
    val visibleRect = Rect()
    view.getGlobalVisibleRect(visibleRect)

    // Copies the current attributes so only gravity, size and position change.
    val attributes = WindowManager.LayoutParams()
    attributes.copyFrom(window.attributes)
    // TOP or START makes x and y absolute offsets from the top-left, matching global coordinates.
    attributes.gravity = Gravity.TOP or Gravity.START
    attributes.width = visibleRect.width()
    attributes.height = visibleRect.height()
    attributes.x = visibleRect.left
    attributes.y = visibleRect.top
    window.attributes = attributes

    // Let touches outside the covered area reach the windows behind.
    window.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
    )
  }

  // Only apply the layout right away if the view has already been sized.
  if (view.width > 0 && view.height > 0) {
    globalLayoutListener.onGlobalLayout()
  }

  // Re-covers the view on every later layout pass, tracking size and position changes.
  view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

  setOnDismissListener {
    // The observer may no longer be alive once the dialog is dismissed.
    if (view.viewTreeObserver.isAlive) {
      view.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
  }
}
