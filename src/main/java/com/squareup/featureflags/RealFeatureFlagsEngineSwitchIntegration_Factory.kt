/*
 * Supplies RealFeatureFlagsEngineSwitchIntegration through dependency injection by keeping a
 * Provider for each of its four constructor arguments. get() resolves all four and hands them to
 * newInstance, which calls the constructor with them in declaration order. create only stores the
 * providers.
 */
package com.squareup.featureflags

import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.database.engineswitch.PendingEngineFeatureFlagsPersistenceFactoryForEngine
import com.squareup.featureflags.network.engineswitch.PendingEngineLatestFeatureFlagsLoaderFactoryForEngine
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

public class RealFeatureFlagsEngineSwitchIntegration_Factory(
  private val persistenceFactory: Provider<PendingEngineFeatureFlagsPersistenceFactoryForEngine>,
  private val flagLoaderFactory: Provider<PendingEngineLatestFeatureFlagsLoaderFactoryForEngine>,
  private val deviceIdProvider: Provider<DeviceIdProvider>,
  private val backgroundThreadToCloseDatabase: Provider<CoroutineContext>
) : Factory<RealFeatureFlagsEngineSwitchIntegration> {
  /**
   * Resolves every provider anew on each call. The value from backgroundThreadToCloseDatabase
   * becomes the context that the integration closes its pending-engine database driver on, so the
   * provider must yield a context suited to blocking work.
   */
  override fun `get`(): RealFeatureFlagsEngineSwitchIntegration = newInstance(
      persistenceFactory.`get`(),
      flagLoaderFactory.`get`(),
      deviceIdProvider.`get`(),
      backgroundThreadToCloseDatabase.`get`()
  )

  public companion object {
    @JvmStatic
    public fun create(
      persistenceFactory: Provider<PendingEngineFeatureFlagsPersistenceFactoryForEngine>,
      flagLoaderFactory: Provider<PendingEngineLatestFeatureFlagsLoaderFactoryForEngine>,
      deviceIdProvider: Provider<DeviceIdProvider>,
      backgroundThreadToCloseDatabase: Provider<CoroutineContext>
    ): RealFeatureFlagsEngineSwitchIntegration_Factory =
        RealFeatureFlagsEngineSwitchIntegration_Factory(
      persistenceFactory, flagLoaderFactory, deviceIdProvider, backgroundThreadToCloseDatabase
    )

    // Builds the integration from values that are already resolved, with no provider lookup. The
    // argument order must match the constructor's.
    @JvmStatic
    public fun newInstance(
      persistenceFactory: PendingEngineFeatureFlagsPersistenceFactoryForEngine,
      flagLoaderFactory: PendingEngineLatestFeatureFlagsLoaderFactoryForEngine,
      deviceIdProvider: DeviceIdProvider,
      backgroundThreadToCloseDatabase: CoroutineContext
    ): RealFeatureFlagsEngineSwitchIntegration = RealFeatureFlagsEngineSwitchIntegration(
        persistenceFactory, flagLoaderFactory, deviceIdProvider, backgroundThreadToCloseDatabase
    )
  }
}
