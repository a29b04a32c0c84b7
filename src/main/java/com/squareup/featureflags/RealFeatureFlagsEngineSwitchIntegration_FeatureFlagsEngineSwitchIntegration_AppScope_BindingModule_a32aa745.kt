/*
 * Makes RealFeatureFlagsEngineSwitchIntegration the implementation handed out wherever
 * FeatureFlagsEngineSwitchIntegration is requested in AppScope.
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
    originClass = RealFeatureFlagsEngineSwitchIntegration::class,
    rank = -2147483648,
)
public interface RealFeatureFlagsEngineSwitchIntegration_FeatureFlagsEngineSwitchIntegration_AppScope_BindingModule_a32aa745 {
  @Binds
  public fun bindFeatureFlagsEngineSwitchIntegration(real: RealFeatureFlagsEngineSwitchIntegration):
      FeatureFlagsEngineSwitchIntegration
}
