/*
 * Dagger module that binds OSVersionProvider to MobileOSVersionProvider in AppScope.
 */
package com.squareup.deviceversion

import com.squareup.dagger.AppScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = MobileOSVersionProvider::class, rank = -2147483648)
public interface MobileOSVersionProvider_OSVersionProvider_AppScope_BindingModule_c2a22f0e {
  @Binds
  public fun bindOSVersionProvider(real: MobileOSVersionProvider): OSVersionProvider
}
