/*
 * Holds providers for every constructor argument except the AppEngine, which callers pass per
 * request. get(pendingEngine) pulls a value from each provider and forwards them with the engine
 * to newInstance, which calls the internal constructor in its exact parameter order. It does not
 * implement Dagger's Factory interface, since that interface's get() takes no arguments.
 */
package com.squareup.featureflags.network.engineswitch

import com.squareup.PendingAgentServiceCreator
import com.squareup.appengine.selection.AppEngine
import com.squareup.featureflags.network.RealLatestFeatureFlagsLoader
import com.squareup.featureflagset.FeatureFlagsForEngineProvider
import com.squareup.http.useragent.UserAgentProvider
import com.squareup.util.PosBuild
import javax.inject.Provider

public class RealPendingEngineLatestFeatureFlagsLoaderFactory_Factory(
  private val dependencies: Provider<RealLatestFeatureFlagsLoader.Dependencies>,
  private val posBuild: Provider<PosBuild>,
  private val userAgentBuilder: Provider<UserAgentProvider>,
  private val newEngineServiceCreator: Provider<PendingAgentServiceCreator>,
  private val featureFlagsForEngineProvider: Provider<FeatureFlagsForEngineProvider>,
) {
  /**
   * Argument order matters: the engine sits fifth, between newEngineServiceCreator and
   * featureFlagsForEngineProvider, matching the constructor.
   */
  public fun `get`(pendingEngine: AppEngine): RealPendingEngineLatestFeatureFlagsLoaderFactory =
      newInstance(dependencies.get(), posBuild.get(), userAgentBuilder.get(),
      newEngineServiceCreator.get(), pendingEngine, featureFlagsForEngineProvider.get())

  public companion object {
    // Stores the providers without calling them, so no dependency is resolved until get runs.
    @JvmStatic
    public fun create(
      dependencies: Provider<RealLatestFeatureFlagsLoader.Dependencies>,
      posBuild: Provider<PosBuild>,
      userAgentBuilder: Provider<UserAgentProvider>,
      newEngineServiceCreator: Provider<PendingAgentServiceCreator>,
      featureFlagsForEngineProvider: Provider<FeatureFlagsForEngineProvider>,
    ): RealPendingEngineLatestFeatureFlagsLoaderFactory_Factory = RealPendingEngineLatestFeatureFlagsLoaderFactory_Factory(
        dependencies,
        posBuild,
        userAgentBuilder,
        newEngineServiceCreator,
        featureFlagsForEngineProvider
    )

    // Static entry point that builds the object directly from resolved values, bypassing the
    // providers.
    @JvmStatic
    public fun newInstance(
      dependencies: RealLatestFeatureFlagsLoader.Dependencies,
      posBuild: PosBuild,
      userAgentBuilder: UserAgentProvider,
      newEngineServiceCreator: PendingAgentServiceCreator,
      pendingEngine: AppEngine,
      featureFlagsForEngineProvider: FeatureFlagsForEngineProvider,
    ): RealPendingEngineLatestFeatureFlagsLoaderFactory =
        RealPendingEngineLatestFeatureFlagsLoaderFactory(dependencies, posBuild, userAgentBuilder,
        newEngineServiceCreator, pendingEngine, featureFlagsForEngineProvider)
  }
}
