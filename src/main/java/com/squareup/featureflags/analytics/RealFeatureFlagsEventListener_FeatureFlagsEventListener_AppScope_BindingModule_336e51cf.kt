/*
 * Tells Dagger, through Anvil's AppScope contribution, to supply RealFeatureFlagsEventListener
 * wherever FeatureFlagsEventListener is injected.
 */
package com.squareup.featureflags.analytics

import com.squareup.dagger.AppScope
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
public interface RealFeatureFlagsEventListener_FeatureFlagsEventListener_AppScope_BindingModule_336e51cf {
  @Binds
  public fun bindFeatureFlagsEventListener(real: RealFeatureFlagsEventListener):
      FeatureFlagsEventListener
}
