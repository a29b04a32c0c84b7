/*
 * Runs the log_persistence table's SQL through a SqlDriver and keeps, for each select, a list of
 * live queries so writes can tell them to re-read. Each select hands back a Query tied to its
 * list; insert, deleteLogsForPlatform and deleteAllLogs execute their statement and then notify
 * every list gathered by allQueries. Reads map cursor columns by position, so the column order in
 * each SELECT must match the mapper's argument order.
 */
package com.squareup.common.persistence.db.public_

import com.squareup.common.persistence.db.LogPersistenceQueries
import com.squareup.common.persistence.db.SelectOldestForLogPlatform
import shadow.com.squareup.sqldelight.Query
import shadow.com.squareup.sqldelight.TransacterImpl
import shadow.com.squareup.sqldelight.db.SqlCursor
import shadow.com.squareup.sqldelight.db.SqlDriver
import shadow.com.squareup.sqldelight.internal.copyOnWriteList

internal class LogPersistenceQueriesImpl(
  internal val database: LogDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), LogPersistenceQueries {
  /**
   * Copy-on-write lists, so a notification can walk a list while queries join or leave it.
   */
  internal val selectOldestForLogPlatform: MutableList<Query<*>> = copyOnWriteList()

  internal val rowsAffected: MutableList<Query<*>> = copyOnWriteList()

  internal val getTotalLogCount: MutableList<Query<*>> = copyOnWriteList()

  internal val getCountForLogPlatform: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Rows come in insertion (ID) order, so the oldest rows read form one ID range that
   * deleteLogsForPlatform can remove.
   */
  public override fun <T : Any> selectOldestForLogPlatform(
    log_platform: String,
    limit: Long,
    mapper: (
      ID: Long,
      recorded_at: Long,
      payload: ByteArray
    ) -> T
  ): Query<T> = SelectOldestForLogPlatformQuery(log_platform, limit) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getBytes(2)!!
    )
  }

  public override fun selectOldestForLogPlatform(log_platform: String, limit: Long):
      Query<SelectOldestForLogPlatform> = selectOldestForLogPlatform(log_platform, limit,
      ::SelectOldestForLogPlatform)

  // SQLite's changes() counts the rows of the last statement on this connection, so it is read
  // in the same transaction as that statement.
  public override fun rowsAffected(): Query<Long> = Query(-776401930, rowsAffected, driver,
      "LogPersistence.sq", "rowsAffected", "SELECT changes()") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * COUNT(*) always yields one non-null row, so the !! in the mapper holds even on an empty table,
   * which gives 0.
   */
  public override fun getTotalLogCount(): Query<Long> = Query(-1385672734, getTotalLogCount,
      driver, "LogPersistence.sq", "getTotalLogCount", "SELECT COUNT(*) FROM log_persistence") {
      cursor ->
    cursor.getLong(0)!!
  }

  public override fun getCountForLogPlatform(log_platform: String): Query<Long> =
      GetCountForLogPlatformQuery(log_platform) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * ID is not bound here, so its value comes from the table definition.
   */
  public override fun insert(
    log_platform: String,
    recorded_at: Long,
    payload: ByteArray
  ): Unit {
    driver.execute(-736282110, """
    |INSERT INTO log_persistence(log_platform, recorded_at, payload)
    |VALUES (?, ?, ?)
    """.trimMargin(), 3) {
      bindString(1, log_platform)
      bindLong(2, recorded_at)
      bindBytes(3, payload)
    }
    // Notifies all four query lists, not only those for this platform, so every live count and
    // select re-reads.
    notifyQueries(-736282110) { allQueries() }
  }

  // Binds the ID range first and the platform last, matching the placeholder order.
  public override fun deleteLogsForPlatform(
    min_id: Long,
    max_id: Long,
    log_platform: String
  ): Unit {
    // BETWEEN includes both ends: min_id 5 and max_id 9 delete IDs 5 to 9 of this platform only,
    // leaving other platforms' rows in that range.
    driver.execute(677512089, """
    |DELETE FROM log_persistence
    |WHERE ID BETWEEN ? AND ? AND log_platform = ?
    """.trimMargin(), 3) {
      bindLong(1, min_id)
      bindLong(2, max_id)
      bindString(3, log_platform)
    }
    notifyQueries(677512089) { allQueries() }
  }

  public override fun deleteAllLogs(): Unit {
    driver.execute(-733029540, "DELETE FROM log_persistence", 0)
    notifyQueries(-733029540) { allQueries() }
  }

  /**
   * Reads the lists through database.logPersistenceQueries rather than this instance and
   * concatenates them into a new list on each call.
   */
  private fun allQueries(): List<Query<*>> =
      database.logPersistenceQueries.selectOldestForLogPlatform +
      database.logPersistenceQueries.rowsAffected +
      database.logPersistenceQueries.getTotalLogCount +
      database.logPersistenceQueries.getCountForLogPlatform

  /**
   * Inner so execute can reach driver; passing selectOldestForLogPlatform to the superclass ties
   * the query to that list, which writes notify.
   */
  private inner class SelectOldestForLogPlatformQuery<out T : Any>(
    @JvmField
    public val log_platform: String,
    @JvmField
    public val limit: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectOldestForLogPlatform, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-947117294, """
    |SELECT ID, recorded_at, payload
    |FROM log_persistence
    |WHERE log_platform = ?
    |ORDER BY ID ASC
    |LIMIT ?
    """.trimMargin(), 2) {
      bindString(1, log_platform)
      // The limit is bound as a parameter: with limit 100 the first 100 rows by ascending ID come
      // back, and SQLite treats a negative limit as no limit.
      bindLong(2, limit)
    }

    public override fun toString(): String = "LogPersistence.sq:selectOldestForLogPlatform"
  }

  private inner class GetCountForLogPlatformQuery<out T : Any>(
    @JvmField
    public val log_platform: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getCountForLogPlatform, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-1395812272, """
    |SELECT COUNT(*)
    |FROM log_persistence
    |WHERE log_platform = ?
    """.trimMargin(), 1) {
      bindString(1, log_platform)
    }

    public override fun toString(): String = "LogPersistence.sq:getCountForLogPlatform"
  }
}
