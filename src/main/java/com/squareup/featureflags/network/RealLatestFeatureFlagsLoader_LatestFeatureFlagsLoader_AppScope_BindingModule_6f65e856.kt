/*
 * Tells Dagger, through an Anvil contribution to the AppScope component, to satisfy every request
 * for LatestFeatureFlagsLoader with the injected RealLatestFeatureFlagsLoader.
 */
package com.squareup.featureflags.network

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

/** A Module which binds [RealLatestFeatureFlagsLoader] to [LatestFeatureFlagsLoader]. */
@InternalBindingMarker(
  originClass = RealLatestFeatureFlagsLoader::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
@Module
@ContributesTo(AppScope::class)
public interface RealLatestFeatureFlagsLoader_LatestFeatureFlagsLoader_AppScope_BindingModule_6f65e856 {
  /**
   * Abstract binding: Dagger hands out the RealLatestFeatureFlagsLoader it builds, so no body is
   * written.
   */
  @Binds
  public fun bindLatestFeatureFlagsLoader(real: RealLatestFeatureFlagsLoader): LatestFeatureFlagsLoader
}
