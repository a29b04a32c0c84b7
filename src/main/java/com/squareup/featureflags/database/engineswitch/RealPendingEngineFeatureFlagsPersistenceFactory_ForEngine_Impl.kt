/*
 * Implements the ForEngine assisted factory by forwarding each forEngine call to
 * RealPendingEngineFeatureFlagsPersistenceFactory_Factory.get. Each static method wraps a single
 * Impl around the given delegate in an InstanceFactory. The returned provider therefore always
 * hands back that same Impl. The two methods differ only in their declared Provider type.
 */
package com.squareup.featureflags.database.engineswitch

import com.squareup.appengine.selection.AppEngine
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class RealPendingEngineFeatureFlagsPersistenceFactory_ForEngine_Impl(
  private val delegateFactory: RealPendingEngineFeatureFlagsPersistenceFactory_Factory
) : RealPendingEngineFeatureFlagsPersistenceFactory.ForEngine {
  public override fun forEngine(engine: AppEngine):
      RealPendingEngineFeatureFlagsPersistenceFactory = delegateFactory.get(engine)

  public companion object {
    @JvmStatic
    public fun
        create(delegateFactory: RealPendingEngineFeatureFlagsPersistenceFactory_Factory):
        Provider<RealPendingEngineFeatureFlagsPersistenceFactory.ForEngine> =
        InstanceFactory.create(RealPendingEngineFeatureFlagsPersistenceFactory_ForEngine_Impl(delegateFactory))

    @JvmStatic
    public fun
        createFactoryProvider(delegateFactory: RealPendingEngineFeatureFlagsPersistenceFactory_Factory):
        dagger.internal.Provider<RealPendingEngineFeatureFlagsPersistenceFactory.ForEngine> =
        InstanceFactory.create(RealPendingEngineFeatureFlagsPersistenceFactory_ForEngine_Impl(delegateFactory))
  }
}
