package com.squareup.featureflags.analytics

/**
 * Observer responsible for reporting database-specific statistics like number of cached flags
 * and database file size.
 * */
interface DatabaseAnalytics {
  /**
   * Called from a coroutine; each call reports the current database statistics again.
   */
  suspend fun reportDatabaseAnalytics()
}
