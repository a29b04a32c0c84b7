/*
 * Supplies an app-scoped LogDriverSqlDriver, qualified with LogDriverInMemoryDriver, that hands
 * every SQL call to an AndroidSqliteDriver built from LogDatabase.Schema, so logs stored through
 * it are lost when the process ends.
 */
package com.squareup.common.persistence

import android.app.Application

import com.squareup.common.persistence.db.LogDatabase
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.sqldelight.android.AndroidSqliteDriver
import shadow.com.squareup.sqldelight.db.SqlDriver

@SingleIn(AppScope::class)
@LogDriverInMemoryDriver
@ContributesBinding(
  scope = AppScope::class,
  boundType = LogDriverSqlDriver::class
)
class RealSqliteInMemoryDriver @Inject constructor(
  application: Application
) : LogDriverSqlDriver, SqlDriver by AndroidSqliteDriver(
  schema = LogDatabase.Schema,
  context = application,
  // A null name makes the database in-memory
  name = null
) {
  /**
   * error() throws IllegalStateException, so this driver must not be passed to code that reads its
   * size, such as SqlitePersistence.add via storageInfo().
   */
  override fun sizeInBytes(): Long {
    error("Not used!")
  }
}
