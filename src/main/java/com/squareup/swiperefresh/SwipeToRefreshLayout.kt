package com.squareup.swiperefresh

import android.content.Context
import android.util.AttributeSet

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A [SwipeRefreshLayout] that suppresses [NullPointerException]s thrown
 * when it is detached from the window.
 */
class SwipeToRefreshLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {
  /**
   * Only NullPointerException is swallowed, so detach still runs the superclass cleanup and any
   * other exception still propagates to the caller.
   */
  override fun onDetachedFromWindow() {
    try {
      super.onDetachedFromWindow()
    } catch (e: NullPointerException) { /* Suppress the exception */ }
  }
}
