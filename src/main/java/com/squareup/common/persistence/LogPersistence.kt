package com.squareup.common.persistence

import java.io.IOException

/**
 * Store of events of type T that can be added to and polled in batches.
 */
interface LogPersistence<T> {

  /**
   * Return value for [LogPersistence.poll] indicating if it should be committed or rolled back.
   */
  enum class PollTransaction {
    /** Indicates the poll should be committed. */
    COMMIT,

    /** Indicates the poll should be rolled back. */
    ROLLBACK
  }

  /**
   * Adds a `T` to persistence.
   */
  suspend fun add(entry: T)

  /**
   * Size/count of events currently in persistence.
   */
  fun size(): Int

  /**
   * Takes maximum [max] number of events from persistence and passes it to [handler].
   * Caller should return [PollTransaction.COMMIT] from [handler] to commit events and remove them
   * from persistence, or [PollTransaction.ROLLBACK] to keep them in persistence.
   */
  suspend fun poll(
    max: Int,
    handler: suspend (entries: List<T>) -> PollTransaction
  ): PollResult

  /** Method for testing to secure cleanup of test resources */
  @Throws(IOException::class)
  fun shutdownForTest()

  /**
   * Method for testing to see storage info.
   */
  fun storageInfo(): SqliteInfo
}
