/*
 * Calls a measurement callback once a view has been laid out with a nonzero size. It is a one-shot
 * global-layout listener that also unregisters itself if the view is detached before layout.
 */
package com.squareup.util

import android.view.View
import android.view.View.OnAttachStateChangeListener
import android.view.ViewTreeObserver.OnGlobalLayoutListener

private class LayoutListener(
  private val view: View,
  private val callback: OnMeasuredCallback,
  private val heightOnly: Boolean
) : OnGlobalLayoutListener, OnAttachStateChangeListener {

  override fun onViewDetachedFromWindow(v: View) {
    view.removeOnAttachStateChangeListener(this)
    val vto = view.viewTreeObserver
    if (vto.isAlive) {
      vto.removeGlobalOnLayoutListener(this)
    }
  }

  override fun onViewAttachedToWindow(v: View) {}

  /**
   * Removes both registrations before reading sizes so that it fires only once.
   */
  override fun onGlobalLayout() {
    view.removeOnAttachStateChangeListener(this)
    val vto = view.viewTreeObserver
    // A dead observer cannot be unregistered from, so it returns without calling back.
    if (!vto.isAlive) {
      return
    }

    vto.removeGlobalOnLayoutListener(this)

    val width = view.measuredWidth
    val height = view.measuredHeight
    // With heightOnly set, a zero width is accepted, so width 0 and height 40 still calls back.
    if (height > 0 && (heightOnly || width > 0)) {
      callback.onMeasured(view, width, height)
    } else {
      if (heightOnly) Views.waitForHeightMeasure(view, callback) else Views.waitForMeasure(view, callback)
    }
  }
}
