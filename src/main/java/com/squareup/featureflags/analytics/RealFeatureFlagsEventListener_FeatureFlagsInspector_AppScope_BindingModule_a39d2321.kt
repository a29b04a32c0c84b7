/*
 * Exposes RealFeatureFlagsEventListener in AppScope as FeatureFlagsInspector too, so one class
 * serves both interfaces.
 */
package com.squareup.featureflags.analytics

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlagsInspector
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealFeatureFlagsEventListener::class,
  rank = -2_147_483_648
)
public interface RealFeatureFlagsEventListener_FeatureFlagsInspector_AppScope_BindingModule_a39d2321 {
  @Binds
  public fun bindFeatureFlagsInspector(real: RealFeatureFlagsEventListener): FeatureFlagsInspector
}
