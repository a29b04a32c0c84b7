package com.squareup.ui.market.toasts

import android.content.Context
import android.os.Build
import android.view.WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
import android.widget.FrameLayout
import androidx.activity.ComponentDialog
import androidx.core.view.WindowCompat
import com.squareup.sdk.mobilepayments.builder.R

/**
 * Dialog that shows a single toast.
 *
 * Has no window animations, draws edge to edge, doesn't take focus and lets touches
 * outside of the window pass through to the interface below it.
 */
internal class ToastDialog(context: Context, view: FrameLayout) :
  ComponentDialog(context, R.style.ComposeToastDialog) {
  init {
    setContentView(view)
    setCanceledOnTouchOutside(false)
    window!!.apply {
      // A value of 0 gives the window no animation resource, so toasts appear and disappear at
      // once.
      setWindowAnimations(0)

      // Draw edge to edge.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // From API 30 the window is made edge to edge with WindowCompat; older versions lay out in
        // the full screen through the flag instead.
        WindowCompat.setDecorFitsSystemWindows(this, false)
      } else {
        addFlags(FLAG_LAYOUT_IN_SCREEN)
      }

      // Don't take focus, and let touches outside the toast reach the content below.
      addFlags(FLAG_NOT_FOCUSABLE)
      // Without this flag the dialog would take every touch, even outside the toast.
      addFlags(FLAG_NOT_TOUCH_MODAL)
    }
  }
}
