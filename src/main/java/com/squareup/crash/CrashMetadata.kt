package com.squareup.crash

/**
 * Implementations receive values keyed by tab and key. The list overload lets callers pass several
 * values for one key without joining them first.
 */
interface CrashMetadata {
  /**
   * Add key value pair metadata to the given [tab] of crash reports.
   */
  operator fun set(
    tab: Tab,
    key: String,
    value: String
  )

  /**
   * Similar to [set], except this accepts a `List<String>`.
   */
  operator fun set(
    tab: Tab,
    key: String,
    value: List<String>
  )

  /**
   * To be implemented by objects that have crash-specific Metadata they want added to Crash Reports
   */
  interface Client {
    /**
     * Adds crash-specific metadata for [throwable] through [metadata].
     */
    fun logCrashMetadata(
      throwable: Throwable,
      metadata: CrashMetadata
    )
  }

  /**
   * Adding or renaming a constant changes the tab name shown in reports, since tabName derives it
   * from the constant name.
   */
  enum class Tab {
    /**
     * For example MINI_DUMP becomes "MINI-DUMP". Only underscores are replaced; the case is kept
     * as is.
     */
    APP,
    APPOINTMENTS,
    CATALOG_SDK_BREADCRUMBS,
    CALENDAR_DATA,
    DEVICE,
    EXPERIMENTS,
    FEATURES,
    HEAP_ANALYSIS,
    MAIN_THREAD_FRAMES,
    MINI_DUMP,
    MISC,
    MORTAR_SCOPES,
    STARTUP,
    TOUCH_EVENTS,
    UPGRADE_INFO,
    USER,
    VIEW_HIERARCHY;

    /**
     * Return the name of this tab, converting the name of this `enum` from `SCREAMING_SNAKE_CASE`
     * to `kebab-case`.
     */
    fun tabName(): String = name.replace('_', '-')
  }
}
