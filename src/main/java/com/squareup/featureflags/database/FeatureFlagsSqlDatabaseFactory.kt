package com.squareup.featureflags.database

import android.content.Context
import com.squareup.featureflags.db.Feature_flags
import com.squareup.featureflags.impl.Database
import java.io.File
import shadow.com.squareup.sqldelight.EnumColumnAdapter
import shadow.com.squareup.sqldelight.android.AndroidSqliteDriver
import shadow.com.squareup.sqldelight.db.SqlDriver

/**
 * Provides one implementation to create a feature-flags SQL database.
 */
public object FeatureFlagsSqlDatabaseFactory {

  public const val FEATURES_DATABASE_NAME = "features"

  /** Returns the default path to the `features` database. */
  public fun getDefaultDatabasePath(context: Context): File =
    context.getDatabasePath(FEATURES_DATABASE_NAME)

  /**
   * Creates a `SqlDriver` for the feature-flags database.
   *
   * [databasePath] selects where the database is located; it defaults to
   * [DatabasePath.DefaultLocation].
   *
   * [DatabasePath.CustomPathToDbFile.pathToDbFile] MUST end with "/features".
   */
  public fun createFlagsSqlDriver(
    context: Context,
    databasePath: DatabasePath = DatabasePath.DefaultLocation
  ): SqlDriver {
    val path: String = when (databasePath) {
      is DatabasePath.CustomPathToDbFile -> {
        // Throws IllegalStateException otherwise; "/x/features" passes, "/x/features.db" fails.
        check(databasePath.pathToDbFile.absolutePath.endsWith("/$FEATURES_DATABASE_NAME")) {
          "Database path must end with /$FEATURES_DATABASE_NAME"
        }
        // Absolute path, so the driver opens this exact file instead of resolving a name under the
        // default database directory.
        File(databasePath.pathToDbFile, "").absolutePath
      }
      // A bare name, which the driver resolves under the app's database directory, the same file
      // getDefaultDatabasePath returns.
      DatabasePath.DefaultLocation -> FEATURES_DATABASE_NAME
    }
    return AndroidSqliteDriver(
      Database.Schema,
      context,
      path,
      callback = SqlDriverCallbackWithDowngrades()
    )
  }

  /**
   * EnumColumnAdapter stores enum constant names, so renaming a constant breaks reading existing
   * rows. Timestamps go through the SQLite datetime text adapter.
   */
  public fun create(databaseDriver: SqlDriver): Database =
    Database(
      databaseDriver, Feature_flags.Adapter(
        missingValueReasonAdapter = EnumColumnAdapter(),
        flagValueTypeAdapter = EnumColumnAdapter(),
        flagTargetAdapter = EnumColumnAdapter(),
        updated_at_date_time_utcAdapter = LocalDateTimeSqliteColumnAdapter
      )
    )
}
