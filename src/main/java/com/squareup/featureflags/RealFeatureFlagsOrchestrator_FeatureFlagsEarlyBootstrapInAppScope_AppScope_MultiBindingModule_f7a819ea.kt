/*
 * Adds RealFeatureFlagsOrchestrator to the app-scope set of FeatureFlagsEarlyBootstrapInAppScope.
 * The @Binds @IntoSet method supplies the same object under that interface. isMultibinding = true
 * marks it as one set entry, not the only binding for the type.
 */
package com.squareup.featureflags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.bootstrap.FeatureFlagsEarlyBootstrapInAppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = true,
    originClass = RealFeatureFlagsOrchestrator::class,
)
public interface RealFeatureFlagsOrchestrator_FeatureFlagsEarlyBootstrapInAppScope_AppScope_MultiBindingModule_f7a819ea {
  @Binds
  @IntoSet
  public fun bindFeatureFlagsEarlyBootstrapInAppScope(`real`: RealFeatureFlagsOrchestrator):
      FeatureFlagsEarlyBootstrapInAppScope
}
