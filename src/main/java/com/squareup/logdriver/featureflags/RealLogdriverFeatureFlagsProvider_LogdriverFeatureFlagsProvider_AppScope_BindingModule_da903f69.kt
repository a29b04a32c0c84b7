/*
 * Makes Dagger supply RealLogdriverFeatureFlagsProvider wherever LogdriverFeatureFlagsProvider is
 * requested, through the abstract @Binds method; @ContributesTo merges the module into the
 * AppScope component, so no component lists it by hand.
 */
package com.squareup.logdriver.featureflags

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealLogdriverFeatureFlagsProvider::class,
    rank = -2147483648
)
@Module
@ContributesTo(AppScope::class)
public abstract interface RealLogdriverFeatureFlagsProvider_LogdriverFeatureFlagsProvider_AppScope_BindingModule_da903f69 {
  @Binds
  public abstract fun bindLogdriverFeatureFlagsProvider(real: RealLogdriverFeatureFlagsProvider):
      LogdriverFeatureFlagsProvider
}
