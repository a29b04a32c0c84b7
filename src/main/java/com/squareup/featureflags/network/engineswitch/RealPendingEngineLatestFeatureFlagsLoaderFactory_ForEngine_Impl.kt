/*
 * Turns one delegate factory into the ForEngine interface, so callers get a
 * RealPendingEngineLatestFeatureFlagsLoaderFactory for each AppEngine. Both companion methods wrap
 * a single new adapter in an InstanceFactory, and every request to that provider returns the same
 * adapter.
 */
package com.squareup.featureflags.network.engineswitch

import com.squareup.appengine.selection.AppEngine
import dagger.internal.InstanceFactory
import javax.inject.Provider

class RealPendingEngineLatestFeatureFlagsLoaderFactory_ForEngine_Impl(
  private val delegateFactory: RealPendingEngineLatestFeatureFlagsLoaderFactory_Factory
) : RealPendingEngineLatestFeatureFlagsLoaderFactory.ForEngine {
  /**
   * The engine is passed straight to the delegate's get, and this adapter keeps nothing from the
   * result.
   */
  public override fun forEngine(engine: AppEngine): RealPendingEngineLatestFeatureFlagsLoaderFactory = 
      delegateFactory.get(engine)

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: RealPendingEngineLatestFeatureFlagsLoaderFactory_Factory):
        Provider<RealPendingEngineLatestFeatureFlagsLoaderFactory.ForEngine> =
        InstanceFactory.create(RealPendingEngineLatestFeatureFlagsLoaderFactory_ForEngine_Impl(delegateFactory))

    // Wraps a new adapter in the same way as create, but the returned type is Dagger's own
    // Provider rather than javax.inject.Provider.
    @JvmStatic
    public fun createFactoryProvider(delegateFactory:
        RealPendingEngineLatestFeatureFlagsLoaderFactory_Factory):
        dagger.internal.Provider<RealPendingEngineLatestFeatureFlagsLoaderFactory.ForEngine> =
        InstanceFactory.create(RealPendingEngineLatestFeatureFlagsLoaderFactory_ForEngine_Impl(delegateFactory))
  }
}
