package com.squareup.perf

import com.squareup.eventstream.v2.AppEvent

/**
 * Small event to mark recording start.
 */
internal class FirstEvent : AppEvent(catalogName = CATALOG_NAME) {
  /**
   * Holds only the catalog name under which the event is logged.
   */
  internal companion object {
    private const val CATALOG_NAME = "android_first_event"
  }
}
