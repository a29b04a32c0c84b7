package com.squareup.log.touch

import android.view.MotionEvent
import android.view.Window

/**
 * Allows for events to be handled by a given callback before they percolate further through the
 * view hierarchy. This allows client code to perform arbitrary work upon every event (such as for
 * logging)
 */
internal class DelegatingTouchEventsWindowCallback(
  private val delegate: Window.Callback,
  private val touchEventCallback: (MotionEvent) -> Boolean
) : FixedWindowCallback(delegate) {
  /**
   * A true result from the callback consumes the event and the delegate never sees it.
   */
  override fun dispatchTouchEvent(event: MotionEvent) =
    if (touchEventCallback(event)) true else delegate.dispatchTouchEvent(event)
}
