/*
 * Events for touch reporting being turned on or off; each variant carries the result of that
 * change.
 */
package com.squareup.securetouch

sealed class TouchReportingEvent {
  abstract val result: TouchReportingResult

  data class TouchReportingEnabled(override val result: TouchReportingResult) : TouchReportingEvent()

  data class TouchReportingDisabled(override val result: TouchReportingResult) : TouchReportingEvent()
}
