/*
 * A LinearLayout that checks touch-downs for windows overlaying it, reports them through
 * onOverlayDetected and drops those touches.
 */
package com.squareup.sdk.mobilepayments.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

internal class PinViewContainer(context: Context, attrs: AttributeSet?) :
  LinearLayout(context, attrs) {

  /**
   * Does nothing until the owner assigns a handler.
   */
  var onOverlayDetected: () -> Unit = {}

  // A touch-down on an obscured window is reported and dropped.
  override fun onFilterTouchEventForSecurity(event: MotionEvent?): Boolean {
    if (event?.action == MotionEvent.ACTION_DOWN) {
      if ((event.flags and MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) != 0 || (event.flags and MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0) {
        onOverlayDetected()
        return false
      }
      return super.onFilterTouchEventForSecurity(event)
    }
    // Gestures other than touch-down always pass, even when obscured.
    return true
  }
}
