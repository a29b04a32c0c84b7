package com.squareup.common.persistence

/**
 * A [LogPersistence] whose rows can be copied into or out of it by another store (as
 * [HybridPersistence] moves logs between memory and disk); the mover keeps its count in step.
 */
interface CopyableLogPersistence<T> {
  /**
   * Adds [numAdded] (negative when rows were taken out) to the cached count of logs.
   */
  fun addToLogCount(numAdded: Int)
}
