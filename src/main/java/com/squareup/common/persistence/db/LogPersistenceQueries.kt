/*
 * Declares the queries on the log_persistence table: insert rows per platform, read the oldest
 * rows, count rows, and delete by ID range or delete everything.
 */
package com.squareup.common.persistence.db

import shadow.com.squareup.sqldelight.Query
import shadow.com.squareup.sqldelight.Transacter

interface LogPersistenceQueries : Transacter {
  /**
   * The mapper receives the three selected columns of each row and builds the caller's own type T
   * from them.
   */
  fun <T : Any> selectOldestForLogPlatform(
    log_platform: String,
    limit: Long,
    mapper: (
      ID: Long,
      recorded_at: Long,
      payload: ByteArray
    ) -> T
  ): Query<T>

  fun insert(
    log_platform: String,
    recorded_at: Long,
    payload: ByteArray
  )

  fun rowsAffected(): Query<Long>

  fun deleteLogsForPlatform(
    min_id: Long,
    max_id: Long,
    log_platform: String
  )

  fun selectOldestForLogPlatform(log_platform: String, limit: Long): Query<SelectOldestForLogPlatform>

  fun getTotalLogCount(): Query<Long>

  fun getCountForLogPlatform(log_platform: String): Query<Long>

  fun deleteAllLogs()
}
