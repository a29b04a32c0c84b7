/*
 * Binds FeatureFlagsOrchestrator to RealFeatureFlagsOrchestrator in the app scope, so code that
 * asks for the interface gets that class; isMultibinding = false marks it as a single binding.
 */
package com.squareup.featureflags

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealFeatureFlagsOrchestrator::class,
    rank = -2147483648,
)
public interface RealFeatureFlagsOrchestrator_FeatureFlagsOrchestrator_AppScope_BindingModule_ad2c20e4 {
  @Binds
  public fun bindFeatureFlagsOrchestrator(`real`: RealFeatureFlagsOrchestrator):
      FeatureFlagsOrchestrator
}
