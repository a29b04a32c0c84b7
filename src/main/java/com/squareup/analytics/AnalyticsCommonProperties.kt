package com.squareup.analytics

/**
 * Separate set and clear calls exist for ES1 and ES2 properties; each pair works on its own
 * property set by name.
 */
interface AnalyticsCommonProperties {
  /**
   * Sets a common property that will be included with events.
   */
  fun setEs1CommonProperty(
    name: String,
    value: String
  )

  fun clearEs1CommonProperty(name: String)

  fun setEs2CommonProperty(
    name: String,
    value: String
  )

  fun clearEs2CommonProperty(name: String)
}
