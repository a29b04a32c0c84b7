/*
 * Analytics event logged under the catalog named by CATALOG. copyWith keeps this event's session
 * id, seller locale and version and overlays the per-event details taken from a
 * SecureTouchAnalyticsLogEvent.
 */
package com.squareup.securetouch

import com.squareup.eventstream.v2.AppEvent

data class SecureTouchAnalyticsEvent(
  val squid_secure_touch_events_attempt_number: Int = 0,
  val squid_secure_touch_events_event_type: String,
  val squid_secure_touch_events_event_value: String? = null,
  val squid_secure_touch_events_message: String? = null,
  val squid_secure_touch_events_seller_locale: String,
  val squid_secure_touch_events_session_id: String,
  val squid_secure_touch_events_version: Int
) : AppEvent(CATALOG) {

  /**
   * Replaces type, value, attempt number and message; the type is stored as its display name, so
   * ACTION becomes "Action".
   */
  fun copyWith(baseLogEvent: SecureTouchAnalyticsLogEvent): SecureTouchAnalyticsEvent {
    return this.copy(
        squid_secure_touch_events_event_type = baseLogEvent.eventType.toString(),
        squid_secure_touch_events_event_value = baseLogEvent.eventValue,
        squid_secure_touch_events_attempt_number = baseLogEvent.attemptNumber,
        squid_secure_touch_events_message = baseLogEvent.eventMessage
    )
  }

  companion object {
    private const val CATALOG = "squid_secure_touch_events"
  }
}
