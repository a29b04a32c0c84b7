/*
 * Builds feature flag loaders for a pending AppEngine. Dagger injects the shared loader
 * dependencies, and the engine arrives through ForEngine.forEngine. Each create() then derives an
 * engine-specific user agent, service and registered flag set, and hands them to a new
 * RealLatestFeatureFlagsLoader.
 */
package com.squareup.featureflags.network.engineswitch

import com.squareup.PendingAgentServiceCreator
import com.squareup.appengine.selection.AppEngine
import com.squareup.featureflags.network.FeatureFlagsService
import com.squareup.featureflags.network.RealLatestFeatureFlagsLoader
import com.squareup.featureflagset.FeatureFlagsForEngineProvider
import com.squareup.http.useragent.UserAgentProvider
import com.squareup.identifiers.PosAppIdentifiers
import com.squareup.util.PosBuild
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

public class RealPendingEngineLatestFeatureFlagsLoaderFactory @AssistedInject internal constructor(
  private val dependencies: RealLatestFeatureFlagsLoader.Dependencies,
  private val posBuild: PosBuild,
  private val userAgentBuilder: UserAgentProvider,
  private val newEngineServiceCreator: PendingAgentServiceCreator,
  @Assisted private val pendingEngine: AppEngine,
  private val featureFlagsForEngineProvider: FeatureFlagsForEngineProvider
) : PendingEngineLatestFeatureFlagsLoaderFactory {
  /**
   * Each call builds a new service and a new loader; nothing is cached between calls.
   */
  override fun create(): RealLatestFeatureFlagsLoader {
    val userAgent = userAgentBuilder.userAgent(
        PosAppIdentifiers.appIdentifierForUserAgent(pendingEngine, posBuild)
    )
    val service = newEngineServiceCreator.createService(FeatureFlagsService::class.java, userAgent)
    val featureFlags = featureFlagsForEngineProvider.featureFlagsForEngine(pendingEngine)
    // The lambda captures the single service created above, so the loader always gets that
    // instance instead of looking one up.
    return RealLatestFeatureFlagsLoader(
        featureFlagsServiceLazy = { service },
        registeredFlags = featureFlags,
        dependencies = dependencies
    )
  }

  @AssistedFactory
  interface ForEngine : PendingEngineLatestFeatureFlagsLoaderFactoryForEngine {
    /**
     * The return type narrows the interface's so that Dagger can build the concrete class.
     */
    override fun forEngine(
      engine: AppEngine
    ): RealPendingEngineLatestFeatureFlagsLoaderFactory
  }
}
