/*
 * Builds a client-typed log of type T that reports dropped-log counts alongside queue and database
 * settings.
 */
package com.squareup.common.observability

/**
 * Interface to create client specific dropped logs.
 */
interface DroppedLogFactory<T> {
  /**
   * counts is nullable, which matches getCounts returning null when no drop type has a positive
   * count.
   */
  fun createDroppedLogsLog(
    counts: Map<DroppedLogCounter.DropType, Int>?,
    batchSize: Int,
    useWorkManager: Boolean = false,
    flushOnStop: Boolean = false,
    resumedUploadInterval: Long = 0,
    maxQueueSize: Int = 0,
    sqliteFileSize: Long = 0L,
    maxEventSize: Int = 0,
    diskDbSize: Int = 0,
    memDbSize: Int = 0,
    diskReductionEnabled: Boolean = false
  ): T
}
