package com.squareup.common.persistence

/**
 * Size information about the SQLite log store.
 */
public interface SqliteInfo {
  /**
   * Returns the number of events of up to [maxEventSizeBytes] bytes that can still be stored.
   */
  public fun freeEventsCapacity(maxEventSizeBytes: Int): Int

  /**
   * Reports the number of bytes the log store uses right now.
   */
  public fun usedSizeBytes(): Long
}
