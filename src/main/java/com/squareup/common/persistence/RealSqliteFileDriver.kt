/*
 * Provides the single app-scoped, file-backed SQLite driver for the log database. Every SqlDriver
 * call is delegated to an AndroidSqliteDriver opened on DATABASE_FILE_NAME in the app's files
 * directory. The class also reports that file's size.
 */
package com.squareup.common.persistence

import android.app.Application
import com.squareup.common.persistence.db.LogDatabase
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import java.io.File
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.sqldelight.android.AndroidSqliteDriver
import shadow.com.squareup.sqldelight.db.SqlDriver

/** The file-based SQL driver for the log database. */
@ContributesBinding(AppScope::class, LogDriverSqlDriver::class)
@SingleIn(AppScope::class)
@LogDriverSqlFileDriver
class RealSqliteFileDriver @Inject constructor(
  application: Application
) : LogDriverSqlDriver, SqlDriver by AndroidSqliteDriver(
  LogDatabase.Schema,
  application,
  File(application.filesDir, DATABASE_FILE_NAME).path
) {
  /**
   * This is the same path the delegate opens, so its length is the database file's size.
   */
  private val file = File(application.filesDir, DATABASE_FILE_NAME)

  /**
   * File.length returns 0 when the file does not exist yet.
   */
  override fun sizeInBytes(): Long = file.length()
}
