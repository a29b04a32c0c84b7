/*
 * Extends a tap event with timings from the finishing touch: the logging time, the time since the
 * finger lifted, and how long the finger was down.
 */
package com.squareup.analytics

import android.os.SystemClock
import android.view.MotionEvent
import com.squareup.analytics.event.v1.TapEvent

class TapEventWithTouchMetrics(
  tapName: RegisterTapName,
  lastTouchUpEvent: MotionEvent
) : TapEvent(tapName) {
  // uptime at time of tap
  val tap_uptime_ms: Long = SystemClock.uptimeMillis()
  /**
   * MotionEvent times use the same uptime clock. For example, a lift at 1000 with the event built
   * at 1040 gives 40.
   */
  val up_duration_ms: Long = tap_uptime_ms - lastTouchUpEvent.eventTime
  val down_duration_ms: Long = lastTouchUpEvent.eventTime - lastTouchUpEvent.downTime
}
