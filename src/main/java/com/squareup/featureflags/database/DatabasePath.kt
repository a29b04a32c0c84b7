package com.squareup.featureflags.database

import java.io.File

/**
 * Represents the location where feature flags will be stored.
 */
public sealed interface DatabasePath {
  /**
   * The default path to the database. This is the path returned by `context.getDatabasePath`.
   */
  public data object DefaultLocation : DatabasePath

  /**
   * A custom path to the database file named "features". This will be used to construct the path to
   * pass to `AndroidSqliteDriver(name)`.
   *
   * [pathToDbFile] **MUST end with "/features"**.
   */
  public class CustomPathToDbFile(public val pathToDbFile: File) : DatabasePath
}
