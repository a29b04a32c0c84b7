package com.squareup.perf

import com.squareup.eventstream.v2.AppEvent
import papa.AppStart

/**
 * Event to report how the app process started: how long ago it was forked, and its importance
 * (and the reason for it) at the start.
 */
internal class AppStartEvent(
  val pos_android_startup_process_start_uptime_ms: Long,
  val pos_android_startup_process_start_realtime_ms: Long,
  val pos_android_startup_importance: Int,
  val pos_android_startup_importance_reason_code: Int,
  val pos_android_startup_importance_reason_component: String?
) : AppEvent(catalogName = CATALOG_NAME) {

  constructor(appStart: AppStart.AppStartData) : this(
    pos_android_startup_process_start_uptime_ms = appStart.processStartUptimeMillis,
    pos_android_startup_process_start_realtime_ms = appStart.processStartRealtimeMillis,
    pos_android_startup_importance = appStart.importance,
    pos_android_startup_importance_reason_code = appStart.importanceReasonCode,
    pos_android_startup_importance_reason_component = appStart.startImportanceReasonComponent
  )

  companion object {
    private const val CATALOG_NAME = "pos_android_startup"
  }
}
