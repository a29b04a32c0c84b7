/*
 * Dagger module merged into AppScope that binds ConnectionFeatureFlagProvider to
 * SharedConnectionFlagsProvider, so injecting the interface yields that class. The marker records
 * a single (non-multi) binding at rank Int.MIN_VALUE, the lowest possible rank.
 */
package com.squareup.http

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(AppScope::class)
@Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = SharedConnectionFlagsProvider::class,
  rank = -2_147_483_648,
)
public interface SharedConnectionFlagsProvider_ConnectionFeatureFlagProvider_AppScope_BindingModule_628075f1 {
  @Binds
  public fun bindConnectionFeatureFlagProvider(real: SharedConnectionFlagsProvider):
      ConnectionFeatureFlagProvider
}
