/*
 * Binds SharedPrefsBackedPreBootstrapFlagValueProvider as the PreBootstrapFlagValueProvider in
 * AppScope, so a request for the interface gets the concrete instance. The marker records this as
 * a single binding with the lowest possible rank.
 */
package com.squareup.featureflags.prebootstrapflags

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = SharedPrefsBackedPreBootstrapFlagValueProvider::class,
  isMultibinding = false,
  rank = Integer.MIN_VALUE
)
public interface SharedPrefsBackedPreBootstrapFlagValueProvider_PreBootstrapFlagValueProvider_AppScope_BindingModule_af1e4f8e
    {
  @Binds
  public fun bindPreBootstrapFlagValueProvider(real: SharedPrefsBackedPreBootstrapFlagValueProvider): PreBootstrapFlagValueProvider
}
