@file:JvmName("ViewsKt")

package com.squareup.ui.internal.utils

import android.view.View

/**
 * A method for launching an action after a view is attached to the window. It will
 * be removed from the listeners after the action is executed.
 */
internal inline fun <V : View> V.doOnceWhenAttached(crossinline block: (V) -> Unit) {
  // Already attached views run the block immediately and register no listener.
  if (isAttachedToWindow) {
    block(this)
  } else {
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewDetachedFromWindow(v: View) {
      }

      override fun onViewAttachedToWindow(v: View) {
        // Removing before running the block keeps it to one call even if the block detaches and
        // reattaches the view.
        removeOnAttachStateChangeListener(this)
        block(this@doOnceWhenAttached)
      }
    })
  }
}

/**
 * A method for launching on action after a view has a nonzero height and width. It will
 * be removed from the listeners after the action is executed.
 */
internal inline fun View.doOnceWhenMeasured(crossinline block: () -> Unit) {
  // Both dimensions must be positive; a view with zero width but some height still waits.
  if (height > 0 && width > 0) {
    block()
  } else {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
      override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
      ) {
        // Layout passes that leave either dimension at zero keep waiting.
        if (view.height > 0 && view.width > 0) {
          view.removeOnLayoutChangeListener(this)

          block()
        }
      }
    })
  }
}
