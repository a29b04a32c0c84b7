package com.squareup.analytics.event

import android.os.SystemClock
import android.view.MotionEvent

import com.squareup.analytics.RegisterViewName

/**
 * When the user has entered a new screen or dialog (including floating popups and system toasts).
 */
@Suppress("KDocMissingDocumentation")
open class ViewEvent private constructor(
  @JvmField
  val mobile_view_event_from: String = NO_FROM,
  @JvmField
  val mobile_view_event_to: String,
  // uptime in milliseconds at which this event was generated.
  @JvmField
  val mobile_view_event_log_uptime_ms: Long = SystemClock.uptimeMillis(),
  @JvmField
  val mobile_view_event_next_frame_latency_ms: Long = 0,
  @JvmField
  val mobile_view_event_down_to_up_ms: Long = -1,
  @JvmField
  val mobile_view_event_up_to_delivered_ms: Long = -1,
  @JvmField
  val mobile_view_event_delivered_to_navigate_ms: Long = -1,
  @Transient
  val isNavigationEvent: Boolean = false,
  applet: String? = null,
  properties: Map<String, Any>? = null,
) : SposAppEvent(CATALOG_NAME, applet, properties) {

  // creates a normal navigation event with from TO screen name but no latency information.
  constructor(
    toScreenName: RegisterViewName,
  ) : this(mobile_view_event_to = toScreenName.value)

  // creates a normal navigation event with from TO screen name but no latency information.
  @JvmOverloads
  constructor(
    toScreenName: String,
    applet: String? = null,
    properties: Map<String, Any>? = null
  ) : this(mobile_view_event_to = toScreenName, applet = applet, properties = properties)

  /**
   * Compares only from, to and the navigation flag; uptime and all latency fields are ignored, so
   * two navigations between the same screens are equal whatever their timing.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ViewEvent

    if (mobile_view_event_from != other.mobile_view_event_from) return false
    if (mobile_view_event_to != other.mobile_view_event_to) return false
    if (isNavigationEvent != other.isNavigationEvent) return false

    return true
  }

  /**
   * Uses the same three fields as equals so equal events hash alike.
   */
  override fun hashCode(): Int {
    var result = mobile_view_event_from.hashCode()
    result = 31 * result + mobile_view_event_to.hashCode()
    result = 31 * result + isNavigationEvent.hashCode()
    return result
  }

  override fun toString(): String = "ViewEvent(from='$mobile_view_event_from', to='$mobile_view_event_to', " +
      "up_to_delivered=$mobile_view_event_up_to_delivered_ms, " +
      "delivered_to_navigate=$mobile_view_event_delivered_to_navigate_ms, " +
      "next_frame_latency=$mobile_view_event_next_frame_latency_ms)"

  /**
   * The catalog name is fixed, so every view event is sent to the same catalog whichever
   * constructor built it.
   */
  companion object {
    private const val CATALOG_NAME = "mobile_view_event"

    /**
     * Default origin when the previous screen is not known, as with the public constructors.
     */
    private const val NO_FROM = "<unknown>"

    /**
     * Creates a view event to indicate the view's navigateTo and the latency information of the
     * previous navigation.
     *
     * @param fromScreenName the screen name of the previous screen
     * @param toScreenName the screen name of the current screen
     * @param logUptimeMillis the time since boot in ms that the navigation is registered
     * @param nextFrameLatencyMillis the latency in ms of when the next frame is rendered
     * @param lastTouchUpEvent the last touch up event
     */
    @JvmStatic
    fun createNavigationEvent(
      fromScreenName: String,
      toScreenName: String,
      logUptimeMillis: Long,
      nextFrameLatencyMillis: Long,
      lastTouchUpEvent: Pair<MotionEvent, Long>?
    ) =
      if (lastTouchUpEvent != null) {
        // Time from the touch-up's own event time to when it was delivered, e.g. up at 1000 and
        // delivered at 1012 gives 12.
        val lastTouchUpToDeliverLatency =
          lastTouchUpEvent.second - lastTouchUpEvent.first.eventTime
        // Time from delivery to this log, e.g. delivered at 1012 and logged at 1050 gives 38; both
        // use the uptime clock.
        val lastDeliveredTouchToPublishLatency =
          logUptimeMillis - lastTouchUpEvent.second
        ViewEvent(
          mobile_view_event_from = fromScreenName,
          mobile_view_event_to = toScreenName,
          mobile_view_event_log_uptime_ms = logUptimeMillis,
          mobile_view_event_next_frame_latency_ms = nextFrameLatencyMillis,
          mobile_view_event_down_to_up_ms = lastTouchUpEvent.first.eventTime - lastTouchUpEvent.first.downTime,
          mobile_view_event_up_to_delivered_ms = lastTouchUpToDeliverLatency,
          mobile_view_event_delivered_to_navigate_ms = lastDeliveredTouchToPublishLatency,
          isNavigationEvent = true
        )
      } else {
        // Without a touch, the three touch latencies keep their -1 defaults, which mark them as
        // not measured.
        ViewEvent(
          mobile_view_event_from = fromScreenName,
          mobile_view_event_to = toScreenName,
          mobile_view_event_log_uptime_ms = logUptimeMillis,
          mobile_view_event_next_frame_latency_ms = nextFrameLatencyMillis,
          isNavigationEvent = true
        )
      }

    /**
     * Marks the event as navigation but leaves the uptime at construction time and every latency
     * at its default.
     */
    @JvmStatic
    fun createNavigationEvent(
      fromScreenName: String,
      toScreenName: String,
    ) = ViewEvent(
      mobile_view_event_from = fromScreenName,
      mobile_view_event_to = toScreenName,
      isNavigationEvent = true
    )
  }
}
