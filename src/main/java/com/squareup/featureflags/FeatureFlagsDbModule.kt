/*
 * Dagger module, contributed to the app scope, that supplies four things: the flags SQL driver,
 * the default database file path, a Database built on that driver, and a coroutine context bound
 * to one dedicated thread. The driver, the Database and the context are app-scoped singletons, but
 * the file path is worked out again on every request.
 */
package com.squareup.featureflags

import android.app.Application
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.database.FeatureFlagsDatabaseContext
import com.squareup.featureflags.database.FeatureFlagsDatabaseDriver
import com.squareup.featureflags.database.FeatureFlagsDatabaseFile
import com.squareup.featureflags.database.FeatureFlagsSqlDatabaseFactory
import com.squareup.featureflags.impl.Database
import com.squareup.thread.executor.Executors
import dagger.Module
import dagger.Provides
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asCoroutineDispatcher
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.sqldelight.db.SqlDriver

@Module
@ContributesTo(AppScope::class)
object FeatureFlagsDbModule {
  @Provides
  @SingleIn(AppScope::class)
  @FeatureFlagsDatabaseDriver
  fun providesCurrentEngineDatabaseDriver(context: Application): SqlDriver {
    return FeatureFlagsSqlDatabaseFactory.createFlagsSqlDriver(context)
  }

  @Provides
  @FeatureFlagsDatabaseFile
  fun provideCurrentEngineDatabaseFile(context: Application): File {
    return FeatureFlagsSqlDatabaseFactory.getDefaultDatabasePath(context)
  }

  /**
   * Takes the qualified driver, so the Database is built on the same app-scoped driver instance
   * that is provided above.
   */
  @Provides
  @SingleIn(AppScope::class)
  fun providesCurrentEngineDatabase(
    @FeatureFlagsDatabaseDriver databaseDriver: SqlDriver
  ): Database {
    return FeatureFlagsSqlDatabaseFactory.create(databaseDriver)
  }

  /**
   * A dedicated database [CoroutineContext], backed by a single-thread executor.
   */
  @Provides
  @SingleIn(AppScope::class)
  @FeatureFlagsDatabaseContext
  fun providesDedicatedDatabaseThread(): CoroutineContext {
    // One named thread runs all work sent to this context in order, and nothing in this module
    // shuts the executor down.
    return Executors.newSingleThreadExecutor(
      /* name = */ "ld-ff-database"
    )
      .asCoroutineDispatcher()
  }
}
