package com.squareup.featureflagset

import com.squareup.appengine.selection.AppEngine
import com.squareup.featureflags.FeatureFlag

/** Provides the [FeatureFlag]s for the given [AppEngine]. */
interface FeatureFlagsForEngineProvider {
  /**
   * Each engine can expose a different flag set; returns a set, so no flag appears twice.
   */
  fun featureFlagsForEngine(
    engine: AppEngine,
  ): Set<FeatureFlag>
}
