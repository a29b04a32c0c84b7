package com.squareup.featureflagset

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlag
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Exposes the set of [FeatureFlag]s for the engine from the app scope.
 */
@ContributesTo(AppScope::class)
interface FeatureFlagsForEngineComponent {
  /**
   * JvmSuppressWildcards keeps the set type as Set<FeatureFlag> in bytecode so it matches the
   * multibound set Dagger provides.
   */
  fun featureFlagsForEngine(): Set<@JvmSuppressWildcards FeatureFlag>
}
