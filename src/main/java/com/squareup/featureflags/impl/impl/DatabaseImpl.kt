/*
 * Implements the database over SQLDelight's transacter and defines its schema at version 4. New
 * storage gets the final table from create, and older storage is stepped forward by migrate. Where
 * column types change, migrate rebuilds the table under a temporary name, copies the rows, drops
 * the old table and renames the copy.
 */
package com.squareup.featureflags.impl.impl

import com.squareup.featureflags.db.Feature_flags
import com.squareup.featureflags.impl.Database
import shadow.com.squareup.sqldelight.TransacterImpl
import shadow.com.squareup.sqldelight.db.SqlDriver

internal class DatabaseImpl(
  driver: SqlDriver,
  internal val feature_flagsAdapter: Feature_flags.Adapter
) : TransacterImpl(driver), Database {
  /**
   * Created once per database, sharing this instance as transacter and the same driver.
   */
  public override val featureFlagsQueries: FeatureFlagsQueriesImpl = FeatureFlagsQueriesImpl(this,
      driver)

  public object Schema : SqlDriver.Schema {
    public override val version: Int
      get() = 4

    // Builds the version-4 layout directly, with the same columns the migrations end with; there
    // is one row per flag key, target and target value.
    public override fun create(driver: SqlDriver) {
      driver.execute(null, """
          |CREATE TABLE feature_flags (
          |  flagKey TEXT NOT NULL,
          |  flagValueString TEXT,
          |  missingValueReason TEXT,
          |  flagValueType TEXT NOT NULL,
          |  flagTarget TEXT NOT NULL,
          |  flagTargetValue TEXT NOT NULL,
          |  updated_at_date_time_utc TEXT NOT NULL DEFAULT (datetime('now')),
          |  valueExpirationHours INTEGER,
          |
          |  PRIMARY KEY(flagKey, flagTarget, flagTargetValue)
          |)""".trimMargin(), 0)
    }

    // Each block runs when oldVersion is at or below its start and newVersion is above it. So
    // going from oldVersion 1 to newVersion 4 applies all three steps in order, while going from 3
    // to 4 only adds the expiration column.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
      if (oldVersion <= 1 && newVersion > 1) {
        // Clears a copy table left from an earlier run so the CREATE below cannot hit an existing
        // name.
        driver.execute(null, "DROP TABLE IF EXISTS feature_flags_new", 0)
        driver.execute(null, """
            |CREATE TABLE feature_flags_new (
            |    flagKey TEXT NOT NULL,
            |    flagValueString TEXT,
            |    missingValueReason TEXT,
            |    flagValueType TEXT NOT NULL,
            |    flagTarget TEXT NOT NULL,
            |    flagTargetValue TEXT NOT NULL,
            |    created_at_date_utc TEXT NOT NULL DEFAULT (date()),
            |
            |    PRIMARY KEY(flagKey, flagTarget, flagTargetValue)
            |)""".trimMargin(), 0)
        // SELECT * needs the version-1 table to have exactly these six columns in this order;
        // created_at_date_utc takes its default, so every copied row gets the migration day.
        driver.execute(null, """
            |INSERT INTO feature_flags_new(flagKey,
            |                              flagValueString,
            |                              missingValueReason,
            |                              flagValueType,
            |                              flagTarget,
            |                              flagTargetValue
            |                              ) SELECT * FROM feature_flags""".trimMargin(), 0)
        // The old table must be gone before the copy can be renamed to its name.
        driver.execute(null, "DROP TABLE IF EXISTS feature_flags", 0)
        driver.execute(null, "ALTER TABLE feature_flags_new RENAME TO feature_flags", 0)
      }
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, "DROP TABLE IF EXISTS feature_flags_new", 0)
        driver.execute(null, """
            |CREATE TABLE feature_flags_new (
            |    flagKey TEXT NOT NULL,
            |    flagValueString TEXT,
            |    missingValueReason TEXT,
            |    flagValueType TEXT NOT NULL,
            |    flagTarget TEXT NOT NULL,
            |    flagTargetValue TEXT NOT NULL,
            |    updated_at_date_time_utc TEXT NOT NULL DEFAULT (datetime('now')),
            |
            |    PRIMARY KEY(flagKey, flagTarget, flagTargetValue)
            |)""".trimMargin(), 0)
        // DATETIME turns each stored date into that day at midnight, e.g. YYYY-MM-DD becomes
        // YYYY-MM-DD 00:00:00.
        driver.execute(null, """
            |INSERT INTO feature_flags_new(flagKey,
            |                              flagValueString,
            |                              missingValueReason,
            |                              flagValueType,
            |                              flagTarget,
            |                              flagTargetValue,
            |                              updated_at_date_time_utc
            |                              )
            |                                SELECT
            |                                   flagKey,
            |                                   flagValueString,
            |                                   missingValueReason,
            |                                   flagValueType,
            |                                   flagTarget,
            |                                   flagTargetValue,
            |                                   DATETIME(created_at_date_utc)
            |                                FROM feature_flags""".trimMargin(), 0)
        driver.execute(null, "DROP TABLE IF EXISTS feature_flags", 0)
        driver.execute(null, "ALTER TABLE feature_flags_new RENAME TO feature_flags", 0)
      }
      if (oldVersion <= 3 && newVersion > 3) {
        // Existing rows get NULL here, since the column is nullable with no default.
        driver.execute(null, "ALTER TABLE feature_flags ADD COLUMN valueExpirationHours INTEGER", 0)
      }
    }
  }
}
