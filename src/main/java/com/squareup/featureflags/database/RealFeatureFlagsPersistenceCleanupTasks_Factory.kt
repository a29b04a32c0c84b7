/*
 * Builds `RealFeatureFlagsPersistenceCleanupTasks` instances for Dagger from one `Provider` per
 * constructor argument. `get()` reads the providers at call time and wraps the client provider in
 * `DoubleCheck.lazy`, so the client is fetched only when the cleanup code first reads it and is
 * then reused. The companion's static `create` and `newInstance` let callers build the factory or
 * the object directly.
 */
package com.squareup.featureflags.database

import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.impl.Database
import dagger.Lazy
import dagger.internal.DoubleCheck
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

public class RealFeatureFlagsPersistenceCleanupTasks_Factory(
  private val registeredFlags: Provider<Set<FeatureFlag>>,
  private val database: Provider<Database>,
  private val dbContext: Provider<CoroutineContext>,
  private val lazyFeatureFlagsClient: Provider<FeatureFlagsClient>,
) : Factory<RealFeatureFlagsPersistenceCleanupTasks> {
  /**
   * Each call builds a new instance; the set, database and context are resolved now, but the
   * client is not.
   */
  public override fun `get`(): RealFeatureFlagsPersistenceCleanupTasks =
      newInstance(registeredFlags.`get`(), database.`get`(), dbContext.`get`(),
      DoubleCheck.lazy(lazyFeatureFlagsClient))

  public companion object {
    @JvmStatic
    public fun create(
      registeredFlags: Provider<Set<FeatureFlag>>,
      database: Provider<Database>,
      dbContext: Provider<CoroutineContext>,
      lazyFeatureFlagsClient: Provider<FeatureFlagsClient>,
    ): RealFeatureFlagsPersistenceCleanupTasks_Factory =
        RealFeatureFlagsPersistenceCleanupTasks_Factory(registeredFlags, database, dbContext,
        lazyFeatureFlagsClient)

    // Takes already-resolved values, so the caller must supply the `Lazy` client itself.
    @JvmStatic
    public fun newInstance(
      registeredFlags: Set<FeatureFlag>,
      database: Database,
      dbContext: CoroutineContext,
      lazyFeatureFlagsClient: Lazy<FeatureFlagsClient>,
    ): RealFeatureFlagsPersistenceCleanupTasks = RealFeatureFlagsPersistenceCleanupTasks(registeredFlags,
        database, dbContext, lazyFeatureFlagsClient)
  }
}
