package com.squareup.featureflags.network.engineswitch

import com.squareup.appengine.selection.AppEngine

/**
 * Each engine gets its own configured factory instance.
 */
public interface PendingEngineLatestFeatureFlagsLoaderFactoryForEngine {
  /** Create and configure a new instance for a given [AppEngine]. */
  public fun forEngine(
    engine: AppEngine
  ): PendingEngineLatestFeatureFlagsLoaderFactory
}
