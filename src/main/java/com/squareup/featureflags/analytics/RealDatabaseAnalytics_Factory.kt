/*
 * A Dagger factory that builds RealDatabaseAnalytics from Providers of its dependencies. Each
 * get() resolves the relay, the database and the coroutine context at once. It passes the File
 * Provider through unresolved, because the constructor takes a Provider<File> and reads it on each
 * report. create stores the four providers, and newInstance calls the constructor directly.
 */
package com.squareup.featureflags.analytics

import com.squareup.featureflags.impl.Database
import dagger.internal.Factory
import java.io.File
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

public class RealDatabaseAnalytics_Factory(
  private val analytics: Provider<FeatureFlagAnalyticsEventsRelay>,
  private val database: Provider<Database>,
  private val dbFile: Provider<File>,
  private val dbContext: Provider<CoroutineContext>,
) : Factory<RealDatabaseAnalytics> {
  override fun `get`(): RealDatabaseAnalytics = newInstance(
      analytics.get(),
      database.get(),
      dbFile,
      dbContext.get()
    )

  public companion object {
    @JvmStatic
    public fun create(
      analytics: Provider<FeatureFlagAnalyticsEventsRelay>,
      database: Provider<Database>,
      dbFile: Provider<File>,
      dbContext: Provider<CoroutineContext>,
    ): RealDatabaseAnalytics_Factory = RealDatabaseAnalytics_Factory(
        analytics, database, dbFile,
        dbContext
        )

    @JvmStatic
    public fun newInstance(
      analytics: FeatureFlagAnalyticsEventsRelay,
      database: Database,
      dbFile: Provider<File>,
      dbContext: CoroutineContext,
    ): RealDatabaseAnalytics = RealDatabaseAnalytics(analytics, database, dbFile, dbContext)
  }
}
