/*
 * Wraps the generated LogDatabase queries to read, count, insert and delete log rows for a log
 * platform. The read methods let database exceptions propagate, while each write method runs in a
 * transaction and turns a SQLiteException into a logged message plus a zero count or failure
 * status.
 */
package com.squareup.common.persistence

import android.database.sqlite.SQLiteException

import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.common.persistence.db.LogDatabase
import com.squareup.common.persistence.db.SelectOldestForLogPlatform

public class SqlitePersistentStore(
  internal val database: LogDatabase,
  private val logger: LogDriverDiagnosticLogger
) {

  public fun selectOldestLogsForPlatform(
    logPlatform: String,
    limit: Long
  ): List<SelectOldestForLogPlatform>  {
    return database.logPersistenceQueries.selectOldestForLogPlatform(logPlatform, limit)
      .executeAsList()

  }

  public fun getCountForLogPlatform(logPlatform: String): Long {
    return database.logPersistenceQueries.getCountForLogPlatform(logPlatform)
      .executeAsOne()
  }

  public fun insert(logPlatform: String, recordedAt: Long, payload: ByteArray): Long {
    return try {
      // rowsAffected is read inside the same transaction as the insert, so it reports the count
      // for that insert rather than for a write made in between.
      database.transactionWithResult {
        database.logPersistenceQueries.insert(logPlatform, recordedAt, payload)
        database.logPersistenceQueries.rowsAffected().executeAsOne()
      }
    } catch (e: SQLiteException) {
      logger.log("SqlitePersistentStore insert error: $e.")
      0
    }
  }

  public fun deleteUploadedLogs(logPlatform: String, minId: Long, maxId: Long): Long {
    return try {
      database.transactionWithResult {
        database.logPersistenceQueries.deleteLogsForPlatform(minId, maxId, logPlatform)
        database.logPersistenceQueries.rowsAffected().executeAsOne()
      }
    } catch (e: SQLiteException) {
      logger.log("SqlitePersistentStore deleteLogsForPlatform error: $e.")
      0
    }
  }

  /**
   * The query takes no platform argument, unlike the other methods here.
   */
  public fun deleteAllLogs(): Long {
    return try {
      database.transactionWithResult {
        database.logPersistenceQueries.deleteAllLogs()
        database.logPersistenceQueries.rowsAffected().executeAsOne()
      }
    } catch (e: SQLiteException) {
      logger.log("SqlitePersistentStore deleteAllLogs error: $e.")
      0
    }
  }

  public fun insertAll(
    logPlatform: String,
    logs: List<SelectOldestForLogPlatform>
  ): InsertStatus {
    return try {
      // All inserts share one transaction, so a SQLiteException on any row rolls back the whole
      // batch; the result is therefore all logs inserted or none.
      database.transaction {
        for (log in logs) {
          database.logPersistenceQueries.insert(logPlatform, log.recorded_at, log.payload)
        }
      }
      InsertStatus.SUCCESS_ALL_LOGS_INSERTED
    } catch (e: SQLiteException) {
      logger.log("SqlitePersistentStore insertAll error: $e.")
      InsertStatus.FAILURE_NO_LOGS_INSERTED
    }
  }
}
