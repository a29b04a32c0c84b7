/*
 * Maps an AppEngine to a PendingEngineFeatureFlagsPersistenceFactory for that engine.
 */
package com.squareup.featureflags.database.engineswitch

import com.squareup.appengine.selection.AppEngine

public interface PendingEngineFeatureFlagsPersistenceFactoryForEngine {
  public fun forEngine(engine: AppEngine): PendingEngineFeatureFlagsPersistenceFactory
}
