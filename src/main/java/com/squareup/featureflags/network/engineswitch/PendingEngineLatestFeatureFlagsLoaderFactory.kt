package com.squareup.featureflags.network.engineswitch

import com.squareup.featureflags.network.LatestFeatureFlagsLoader

/**
 * Implementations are expected to build a fresh loader per call rather than share one.
 */
public interface PendingEngineLatestFeatureFlagsLoaderFactory {
  /** Creates a [LatestFeatureFlagsLoader] for a pending engine. See [FeatureFlagsForEngineProvider] */
  public fun create(): LatestFeatureFlagsLoader
}
