package com.squareup.queue.sqlite.shared

/**
 * Converts entries between their store format [S] and their queue format [Q].
 */
internal interface SqliteQueueConverter<S : Any, Q : Any> {
  fun toStoreEntry(queueEntry: Q): S
  fun toQueueEntry(storeEntry: S): Q
  /**
   * Converts a whole list at once, used for allEntries.
   */
  fun toQueueEntries(storeEntries: List<S>): List<Q>
}
