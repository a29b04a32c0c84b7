/*
 * Declares a Dagger module contributed to AppScope that binds FeatureFlagsLoginFlowIntegration to
 * RealFeatureFlagsLoginFlowIntegration.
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
    originClass = RealFeatureFlagsLoginFlowIntegration::class,
    rank = -2147483648,
)
public interface RealFeatureFlagsLoginFlowIntegration_FeatureFlagsLoginFlowIntegration_AppScope_BindingModule_e15753c1 {
  /**
   * Binds needs no body: Dagger builds the parameter through its Inject constructor and returns it
   * as the interface.
   */
  @Binds
  public fun bindFeatureFlagsLoginFlowIntegration(real: RealFeatureFlagsLoginFlowIntegration): FeatureFlagsLoginFlowIntegration
}
