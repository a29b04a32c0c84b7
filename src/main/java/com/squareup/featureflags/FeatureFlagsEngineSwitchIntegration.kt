package com.squareup.featureflags

import com.squareup.appengine.selection.AppEngine

/**
 * Integration point for the engine switch module.
 */
interface FeatureFlagsEngineSwitchIntegration {
  /**
   * Loads the latest feature flag values for use in the incoming engine.
   */
  suspend fun preloadFlagsForIncomingEngine(
    sessionToken: SessionToken,
    engine: AppEngine
  ): FeatureFlagsLoadResult
}
