/*
 * Event categories whose toString returns the display name, for example "Reader".
 */
package com.squareup.securetouch

enum class SecureTouchAnalyticsEventType(private val eventName: String) {
  ACTION("Action"),
  READER("Reader"),
  SQUID("Squid"),
  APP("App");

  override fun toString(): String {
    return eventName
  }
}
