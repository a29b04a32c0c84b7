/*
 * Makes key, shortcut, trackball and generic motion events, and touch-down events, that reach a
 * dialog's window also call the hosting activity's onUserInteraction, by swapping the window
 * callback for a wrapper that delegates to the old one.
 */
package com.squareup.container

import android.app.Dialog
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Window
import com.squareup.util.getActivity

fun Dialog.reportUserInteraction() {
  // Does nothing when the dialog has no window.
  window?.run {
    val activity = decorView.getActivity()
    // Captured before the reassignment so the wrapper forwards to the earlier callback and not to
    // itself.
    val wrappedCallback = callback
    this.callback = object : Window.Callback by wrappedCallback {
      override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        activity.onUserInteraction()
        return wrappedCallback.dispatchKeyEvent(event)
      }

      override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        activity.onUserInteraction()
        return wrappedCallback.dispatchKeyShortcutEvent(event)
      }

      override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN counts, so one touch gesture reports one interaction instead of one per
        // move event.
        if (event.action == MotionEvent.ACTION_DOWN) activity.onUserInteraction()
        return wrappedCallback.dispatchTouchEvent(event)
      }

      override fun dispatchTrackballEvent(event: MotionEvent): Boolean {
        activity.onUserInteraction()
        return wrappedCallback.dispatchTrackballEvent(event)
      }

      override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
        activity.onUserInteraction()
        return wrappedCallback.dispatchGenericMotionEvent(event)
      }
    }
  }
}
