package com.squareup.featureflags

import com.squareup.appengine.selection.AppEngine
import com.squareup.dagger.AppScope
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.database.engineswitch.PendingEngineFeatureFlagsPersistenceFactoryForEngine
import com.squareup.featureflags.network.LoadFlagsForSessionResult
import com.squareup.featureflags.network.engineswitch.PendingEngineLatestFeatureFlagsLoaderFactoryForEngine
import com.squareup.thread.IO
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Engine Switch feature-flags integration.
 *
 * Loads the latest feature flags for the incoming engine using the given session token and
 * persists them in that engine's pending database, which is closed afterwards on the
 * background context.
 */
@ContributesBinding(AppScope::class)
public class RealFeatureFlagsEngineSwitchIntegration @Inject constructor(
  private val persistenceFactory: PendingEngineFeatureFlagsPersistenceFactoryForEngine,
  private val flagLoaderFactory: PendingEngineLatestFeatureFlagsLoaderFactoryForEngine,
  private val deviceIdProvider: DeviceIdProvider,
  @IO private val backgroundThreadToCloseDatabase: CoroutineContext,
) : FeatureFlagsEngineSwitchIntegration {
  /**
   * Returns LoadComplete both when flags were loaded and persisted and when the service was
   * unavailable; only a client-side error reports failure.
   */
  override suspend fun preloadFlagsForIncomingEngine(
    sessionToken: SessionToken,
    engine: AppEngine,
  ): FeatureFlagsLoadResult {
    val flagLoader = flagLoaderFactory.forEngine(engine).create()
    val loadResult = flagLoader.loadFlagsForSession(
      deviceTargetValue = deviceIdProvider.getDeviceId().id,
      sessionToken = sessionToken
    )
    // The when is exhaustive over the three load results, so a new result type must be mapped
    // here.
    return when (loadResult) {
      is LoadFlagsForSessionResult.Success -> {
        // The pending database is opened only after a successful load, so failed or unavailable
        // loads never open it.
        val (driver, persistence) = persistenceFactory.forEngine(engine).create()
        try {
          persistence.persist(loadResult.flags)
        } finally {
          // The driver is closed on the IO context once persist has finished, whether or not it
          // succeeded.
          withContext(NonCancellable + backgroundThreadToCloseDatabase) {
            driver.close()
          }
        }
        FeatureFlagsLoadResult.LoadComplete
      }

      LoadFlagsForSessionResult.ClientSideError -> FeatureFlagsLoadResult.FailedToLoadFlagsForSession
      // Nothing is persisted in this case, yet the caller still sees LoadComplete.
      LoadFlagsForSessionResult.ServiceUnavailable -> FeatureFlagsLoadResult.LoadComplete
    }
  }
}
