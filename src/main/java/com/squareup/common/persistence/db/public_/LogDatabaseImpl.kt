/*
 * Implements the log database: the constructor hands the driver to both the transacter and the
 * query object, and Schema either builds the version 5 tables for a new database or upgrades an
 * older one step by step. Each migrate block runs when the range from oldVersion to newVersion
 * crosses its version, so moving from 2 to 5 runs the last three blocks in order.
 */
package com.squareup.common.persistence.db.public_

import com.squareup.common.persistence.db.LogDatabase
import shadow.com.squareup.sqldelight.TransacterImpl
import shadow.com.squareup.sqldelight.db.SqlDriver

internal class LogDatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), LogDatabase {
  /**
   * Shares this transacter and the same driver with the queries.
   */
  override val logPersistenceQueries: LogPersistenceQueriesImpl =
      LogPersistenceQueriesImpl(this, driver)

  object Schema : SqlDriver.Schema {
    // create builds the final layout directly, so a fresh database starts at this version and
    // needs no migration.
    override val version: Int
      get() = 5

    override fun create(driver: SqlDriver) {
      driver.execute(null, """
          |CREATE TABLE log_persistence (
          |  ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |  log_platform TEXT NOT NULL ,
          |  recorded_at INTEGER NOT NULL,
          |  payload BLOB NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null,
          "CREATE INDEX idx_log_platform_timestamp ON log_persistence (log_platform,recorded_at)",
          0)
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int,
    ) {
      // Drops and recreates the table, so any rows stored before version 2 are discarded.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, "DROP TABLE IF EXISTS log_persistence", 0)
        driver.execute(null, """
            |CREATE TABLE log_persistence (
            |  ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            |  log_platform TEXT NOT NULL ,
            |  recorded_at INTEGER NOT NULL,
            |  payload BLOB NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, "DROP INDEX IF EXISTS idx_log_platform_timestamp", 0)
        driver.execute(null,
            "CREATE INDEX idx_log_platform_timestamp ON log_persistence (log_platform,recorded_at)",
            0)
      }
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null,
            "ALTER TABLE log_persistence ADD COLUMN upload_status TEXT NOT NULL DEFAULT 'NOT_UPLOADED'",
            0)
      }
      // Rebuilds the table through a copy to remove upload_status: only the four listed columns
      // are copied, then the copy takes the old name and the index is recreated on it.
      if (oldVersion <= 3 && newVersion > 3) {
        driver.execute(null, "DROP TABLE IF EXISTS log_persistence_new", 0)
        driver.execute(null, """
            |CREATE TABLE log_persistence_new (
            |  ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
            |  log_platform TEXT NOT NULL,
            |  recorded_at INTEGER NOT NULL,
            |  payload BLOB NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null,
            "INSERT INTO log_persistence_new SELECT ID, log_platform, recorded_at, payload FROM log_persistence",
            0)
        driver.execute(null, "DROP TABLE IF EXISTS log_persistence", 0)
        driver.execute(null,
            "ALTER TABLE log_persistence_new RENAME TO log_persistence", 0)
        driver.execute(null, "DROP INDEX IF EXISTS idx_log_platform_timestamp", 0)
        driver.execute(null,
            "CREATE INDEX idx_log_platform_timestamp ON log_persistence (log_platform,recorded_at)",
            0)
      }
      // Keeps the first three characters of each platform name in upper case, e.g. 'web_app'
      // becomes 'WEB'.
      if (oldVersion <= 4 && newVersion > 4) {
        driver.execute(null, """
            |UPDATE log_persistence
            |SET log_platform = UPPER(Substr(log_platform, 1, 3))
            """.trimMargin(), 0)
      }
    }
  }
}
