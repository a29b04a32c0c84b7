/*
 * Analytics event that reports why no app-start data exists; SendAppStartToAnalytics passes only
 * the reason, so the crashing flag stays false.
 */
package com.squareup.perf

import com.squareup.eventstream.v2.AppEvent

/**
 * Event to report missing launch data.
 */
internal class NoAppStartDataErrorEvent(
  val pos_android_startup_failed_reason: String,
  val pos_android_startup_failed_is_crashing: Boolean = false
) : AppEvent(catalogName = CATALOG_NAME) {

  companion object {
    private const val CATALOG_NAME = "pos_android_startup_failed"
  }
}
