/*
 * Represents one completed network request as an AppEvent in the network_request catalog. It
 * carries the method, path, content type, base URL, body sizes, status, duration and an id.
 */
package com.squareup.analytics

import android.os.SystemClock
import com.squareup.eventstream.v2.AppEvent

data class NetworkRequestEvent(
  val network_request_http_method: String,
  val network_request_relative_path: String?,
  val network_request_content_type: String?,
  val network_request_base_url: String?,
  val network_request_request_size: Long,
  val network_request_response_size: Long,
  val network_request_response_status: Int,
  val network_request_duration_ms: Long,
  val network_request_speleo_id: String,
) : AppEvent(catalogName = "network_request") {
  /**
   * Set once when the event object is built, from the uptime clock, so it marks when the event was
   * logged rather than when the request started.
   */
  val network_request_log_uptime_ms = SystemClock.uptimeMillis()
}
