@file:JvmName("DelegatingTouchEventsWindowCallbackKt")

package com.squareup.log.touch

import android.app.Activity
import android.view.MotionEvent

/**
 * Allows for events to be handled by a given callback before they percolate further through the
 * view hierarchy. This allows client code to perform arbitrary work upon every event (such as for
 * logging)
 */
fun Activity.handleTouchEvent(touchEventCallback: (MotionEvent) -> Boolean) {
  // Wraps whatever callback is currently set, so repeated calls stack wrappers, each running its
  // own callback.
  window.callback =
    DelegatingTouchEventsWindowCallback(window.callback, touchEventCallback)
}
