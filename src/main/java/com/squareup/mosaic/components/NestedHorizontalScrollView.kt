package com.squareup.mosaic.components

import android.content.Context
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import kotlin.math.abs

internal class NestedHorizontalScrollView(context: Context) : HorizontalScrollView(context) {
  private var initialX = 0f
  private var initialY = 0f

  override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
    // Return early, no need to propagate to super.
    return handleTouch(event) ?: super.onInterceptTouchEvent(event)
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    // Return early, no need to propagate to super.
    return handleTouch(event) ?: super.onTouchEvent(event)
  }

  /**
   * True or false decides the event outright; null falls through to the default scroll view
   * handling.
   */
  private fun handleTouch(event: MotionEvent): Boolean? {
    // Returns true|false to avoid any default behavior. Otherwise keep unset to do normal behavior.

    when (event.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        initialX = event.x
        initialY = event.y
      }

      MotionEvent.ACTION_MOVE -> {
        val dx = event.x - initialX
        val dy = event.y - initialY

        // Only consider horizontal drags.
        if (abs(dx) > abs(dy)) {
          // Already at the start edge, let the parent take the drag.
          val atMaxStart = dx > 0 && scrollX == 0
          if (atMaxStart) {
            return false
          }

          // Already at the end edge, let the parent take the drag.
          val childWidth = getChildAt(0).width
          val atMaxEnd = scrollX + width >= childWidth
          if (dx < 0 && atMaxEnd) {
            return false
          }
        }
      }
    }

    return null
  }

}
