/*
 * Gives the SQLDelight Android driver a callback for `Database.Schema` that handles two one-step
 * downgrades of the feature flags database itself. Every other version pair goes to the base
 * callback. Each downgrade runs in one transaction: it drops any leftover temp table, creates the
 * older table shape, copies the rows, drops the old table and renames the new one. Any error rolls
 * back every step.
 */
package com.squareup.featureflags.database

import androidx.sqlite.db.SupportSQLiteDatabase
import com.squareup.featureflags.impl.Database
import shadow.com.squareup.sqldelight.android.AndroidSqliteDriver

class SqlDriverCallbackWithDowngrades : AndroidSqliteDriver.Callback(Database.Schema) {

  /**
   * Manually handle downgrade migrations here.
   */
  override fun onDowngrade(
    db: SupportSQLiteDatabase,
    oldVersion: Int,
    newVersion: Int
  ) {
    when {
      // Only exact one-step pairs match, so a 4 to 2 downgrade does not chain these two cases; it
      // falls through to the `else` branch.
      oldVersion == 4 && newVersion == 3 -> {
        db.from4To3()
      }
      oldVersion == 3 && newVersion == 2 -> {
        db.from3To2()
      }
      else -> {
        // Pairs not listed here get the base callback's downgrade handling unchanged.
        super.onDowngrade(db, oldVersion, newVersion)
      }
    }
  }
}

/*
 * Downgrade paths that undo schema migrations of the feature flags database by rebuilding the
 * feature_flags table with the older schema.
 */

/**
 * Inverse of the migration from schema 3 to schema 4.
 */
internal fun SupportSQLiteDatabase.from4To3() {
  inTransaction {
    // Clears a leftover table of that name so the `CREATE TABLE` below cannot fail on it.
    execSQL("DROP TABLE IF EXISTS feature_flags_new")

    execSQL(
      """
      CREATE TABLE feature_flags_new (
          flagKey TEXT NOT NULL,
          flagValueString TEXT,
          missingValueReason TEXT,
          flagValueType TEXT NOT NULL,
          flagTarget TEXT NOT NULL,
          flagTargetValue TEXT NOT NULL,
          updated_at_date_time_utc TEXT NOT NULL DEFAULT (datetime('now')),

          PRIMARY KEY(flagKey, flagTarget, flagTargetValue)
      );
      """.trimIndent()
    )

    // Copies every row column by column. A failing row aborts the statement, and the enclosing
    // transaction then undoes the whole downgrade.
    execSQL(
      """
      INSERT INTO feature_flags_new(flagKey,
                                    flagValueString,
                                    missingValueReason,
                                    flagValueType,
                                    flagTarget,
                                    flagTargetValue,
                                    updated_at_date_time_utc
                                    )
                                      SELECT
                                         flagKey,
                                         flagValueString,
                                         missingValueReason,
                                         flagValueType,
                                         flagTarget,
                                         flagTargetValue,
                                         updated_at_date_time_utc
                                      FROM feature_flags;
      """.trimIndent()
    )

    // The old table is dropped only after the copy, so no rows are lost if the copy fails.
    execSQL("DROP TABLE IF EXISTS feature_flags")

    // Renaming gives the rebuilt table the name the version 3 queries expect.
    execSQL("ALTER TABLE feature_flags_new RENAME TO feature_flags")
  }
}

/**
 * Inverse of the migration from schema 2 to schema 3.
 */
fun SupportSQLiteDatabase.from3To2() {
  inTransaction {
    execSQL("DROP TABLE IF EXISTS feature_flags_new")

    // Version 2 keeps a date-only `created_at_date_utc` column that defaults to the current date.
    execSQL(
      """
      CREATE TABLE feature_flags_new (
                        flagKey TEXT NOT NULL,
                        flagValueString TEXT,
                        missingValueReason TEXT,
                        flagValueType TEXT NOT NULL,
                        flagTarget TEXT NOT NULL,
                        flagTargetValue TEXT NOT NULL,
                        created_at_date_utc TEXT NOT NULL DEFAULT (date()),

                        PRIMARY KEY(flagKey, flagTarget, flagTargetValue)
                    )
      """.trimIndent()
    )

    // `DATE()` cuts the time from the update timestamp, so a value such as 'YYYY-MM-DD HH:MM:SS'
    // becomes 'YYYY-MM-DD'. Each row's last update date fills the creation-date column.
    execSQL(
      """
      INSERT INTO feature_flags_new(flagKey,
                                     flagValueString,
                                      missingValueReason,
                                      flagValueType,
                                      flagTarget,
                                      flagTargetValue,
                                      created_at_date_utc
                                                  )
                                                    SELECT
                                                       flagKey,
                                                       flagValueString,
                                                       missingValueReason,
                                                       flagValueType,
                                                       flagTarget,
                                                       flagTargetValue,
                                                       DATE(updated_at_date_time_utc)
                                                    FROM feature_flags;
      """.trimIndent()
    )

    execSQL("DROP TABLE IF EXISTS feature_flags")

    execSQL("ALTER TABLE feature_flags_new RENAME TO feature_flags")
  }
}

/**
 * Runs `operations` as one SQLite transaction that commits only if every statement completes.
 */
private fun SupportSQLiteDatabase.inTransaction(operations: SupportSQLiteDatabase.() -> Unit) {
  beginTransaction()
  try {
    this.operations()
    // This is reached only when `operations` returns normally. On an exception it is skipped, and
    // `endTransaction` rolls back.
    setTransactionSuccessful()
  } finally {
    // Runs in `finally`, so the transaction is always closed, whether it commits or rolls back.
    endTransaction()
  }
}
