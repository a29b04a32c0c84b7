/*
 * Exposes the nested ForEngine factories of the real pending-engine loader and persistence
 * factories under their ForEngine interfaces. Code that injects those interfaces receives the real
 * implementations. Both methods are abstract @Binds declarations, so Dagger generates the wiring
 * and no bodies are needed.
 */
package com.squareup.featureflags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.database.engineswitch.PendingEngineFeatureFlagsPersistenceFactoryForEngine
import com.squareup.featureflags.database.engineswitch.RealPendingEngineFeatureFlagsPersistenceFactory
import com.squareup.featureflags.network.engineswitch.PendingEngineLatestFeatureFlagsLoaderFactoryForEngine
import com.squareup.featureflags.network.engineswitch.RealPendingEngineLatestFeatureFlagsLoaderFactory
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Because the module is contributed to AppScope, these bindings join that graph without being
 * listed in a component.
 */
@ContributesTo(AppScope::class)
@Module
public abstract class ReleasePendingEngineFactories {
  // Loaders
  @Binds
  public abstract fun bindPendingFlagsLoaderFactoryForEngine(
    realAssistedFactory: RealPendingEngineLatestFeatureFlagsLoaderFactory.ForEngine
  ): PendingEngineLatestFeatureFlagsLoaderFactoryForEngine

  // Persisters
  @Binds
  public abstract fun bindPendingPersistenceFactoryForEngine(
    realAssistedFactory: RealPendingEngineFeatureFlagsPersistenceFactory.ForEngine
  ): PendingEngineFeatureFlagsPersistenceFactoryForEngine
}
