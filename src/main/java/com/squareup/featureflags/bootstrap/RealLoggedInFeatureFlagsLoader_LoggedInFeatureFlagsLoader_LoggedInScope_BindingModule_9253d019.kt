/*
 * Contributes a Dagger module to LoggedInScope that binds LoggedInFeatureFlagsLoader to
 * RealLoggedInFeatureFlagsLoader, so injecting the interface yields the real loader.
 */
package com.squareup.featureflags.bootstrap

import com.squareup.dagger.LoggedInScope
import com.squareup.featureflags.LoggedInFeatureFlagsLoader
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(scope = LoggedInScope::class)
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealLoggedInFeatureFlagsLoader::class,
  rank = Int.MIN_VALUE
)
public interface RealLoggedInFeatureFlagsLoader_LoggedInFeatureFlagsLoader_LoggedInScope_BindingModule_9253d019 {
  @Binds
  public fun bindLoggedInFeatureFlagsLoader(real: RealLoggedInFeatureFlagsLoader): LoggedInFeatureFlagsLoader
}
