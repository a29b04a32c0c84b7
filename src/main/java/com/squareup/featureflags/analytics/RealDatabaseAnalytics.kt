/*
 * Reports database statistics as one analytics event. It counts the stored flags with a query run
 * on the database's coroutine context, reads the database file's size, and sends both to the relay
 * as a DatabaseStats event. The File comes from its Provider on each report.
 */
package com.squareup.featureflags.analytics

import com.squareup.dagger.AppScope
import com.squareup.featureflags.database.FeatureFlagsDatabaseContext
import com.squareup.featureflags.database.FeatureFlagsDatabaseFile
import com.squareup.featureflags.db.FeatureFlagsQueries
import com.squareup.featureflags.impl.Database
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.sqldelight.runtime.coroutines.asFlow
import shadow.com.squareup.sqldelight.runtime.coroutines.mapToOneOrNull

@ContributesBinding(AppScope::class)
public class RealDatabaseAnalytics @Inject constructor(
  private val analytics: FeatureFlagAnalyticsEventsRelay,
  database: Database,
  @FeatureFlagsDatabaseFile
  private val dbFile: Provider<File>,
  @FeatureFlagsDatabaseContext
  private val dbContext: CoroutineContext,
) : DatabaseAnalytics {

  private val featureFlagsQueries: FeatureFlagsQueries = database.featureFlagsQueries

  override suspend fun reportDatabaseAnalytics(): Unit = coroutineScope {
    // Only the first emission of the count query is taken. A missing row or an empty flow gives
    // null, which falls back to 0.
    val numFlags = async {
      featureFlagsQueries.numberOfStoredFlags()
        .asFlow()
        .mapToOneOrNull(dbContext)
        .firstOrNull()
    }.await() ?: 0L

    // File.length() returns 0 for a file that does not exist, so a missing database reports a size
    // of 0.
    val dbFileSize = dbFile.get().length()
    val analyticsEvent = FeatureFlagAnalyticsEvent.DatabaseStats(dbFileSize, numFlags)
    analytics.sendEvent(analyticsEvent)
  }
}
