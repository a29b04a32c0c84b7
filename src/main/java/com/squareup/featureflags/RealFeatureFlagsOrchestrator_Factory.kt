/*
 * Lets Dagger build RealFeatureFlagsOrchestrator from six Providers, one per constructor
 * dependency. The instance holds the Providers, and create only wraps them, so nothing is resolved
 * yet. Each get() then asks every Provider again and hands the six values to newInstance, which
 * calls the constructor. Whether repeated get() calls share objects depends only on what the
 * Providers return.
 */
package com.squareup.featureflags

import com.squareup.featureflags.analytics.DatabaseAnalytics
import com.squareup.featureflags.database.FeatureFlagsPersistence
import com.squareup.featureflags.database.FeatureFlagsPersistenceCleanupTasks
import com.squareup.featureflags.network.LatestFlagsLoadScheduler
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

internal class RealFeatureFlagsOrchestrator_Factory(
  private val flagsLoadScheduler: Provider<LatestFlagsLoadScheduler>,
  private val memoryStorage: Provider<FeatureFlagsInMemoryStorage>,
  private val persistence: Provider<FeatureFlagsPersistence>,
  private val bootstrapContext: Provider<CoroutineContext>,
  private val dbCleanupTasks: Provider<FeatureFlagsPersistenceCleanupTasks>,
  private val databaseAnalytics: Provider<DatabaseAnalytics>
) : Factory<RealFeatureFlagsOrchestrator> {
  /**
   * The values are passed by position, so their order must match the RealFeatureFlagsOrchestrator
   * constructor that newInstance calls.
   */
  override fun `get`(): RealFeatureFlagsOrchestrator = newInstance(
      flagsLoadScheduler.`get`(),
      memoryStorage.`get`(),
      persistence.`get`(),
      bootstrapContext.`get`(),
      dbCleanupTasks.`get`(),
      databaseAnalytics.`get`())

  public companion object {
    // @JvmStatic lets Java callers use create and newInstance as static methods on the class,
    // without going through the companion object.
    @JvmStatic
    public fun create(
      flagsLoadScheduler: Provider<LatestFlagsLoadScheduler>,
      memoryStorage: Provider<FeatureFlagsInMemoryStorage>,
      persistence: Provider<FeatureFlagsPersistence>,
      bootstrapContext: Provider<CoroutineContext>,
      dbCleanupTasks: Provider<FeatureFlagsPersistenceCleanupTasks>,
      databaseAnalytics: Provider<DatabaseAnalytics>
    ): RealFeatureFlagsOrchestrator_Factory = RealFeatureFlagsOrchestrator_Factory(
        flagsLoadScheduler, memoryStorage, persistence, bootstrapContext, dbCleanupTasks,
        databaseAnalytics)

    // Builds the orchestrator straight from values the caller has already resolved, with no
    // Provider involved.
    @JvmStatic
    public fun newInstance(
      flagsLoadScheduler: LatestFlagsLoadScheduler,
      memoryStorage: FeatureFlagsInMemoryStorage,
      persistence: FeatureFlagsPersistence,
      bootstrapContext: CoroutineContext,
      dbCleanupTasks: FeatureFlagsPersistenceCleanupTasks,
      databaseAnalytics: DatabaseAnalytics
    ): RealFeatureFlagsOrchestrator = RealFeatureFlagsOrchestrator(flagsLoadScheduler,
        memoryStorage, persistence, bootstrapContext, dbCleanupTasks, databaseAnalytics)
  }
}
