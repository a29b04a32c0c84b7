/*
 * Dagger module contributed to the app scope that binds AndroidGeoAddressProvider as the
 * AddressProvider implementation, so code that asks for the interface receives that class.
 */
package com.squareup.location

import com.squareup.core.location.providers.AddressProvider
import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@InternalBindingMarker(
    rank = Int.MIN_VALUE,
    originClass = AndroidGeoAddressProvider::class,
    isMultibinding = false
)
@Module
@ContributesTo(AppScope::class)
public interface AndroidGeoAddressProvider_AddressProvider_AppScope_BindingModule_be708e53 {
  @Binds
  public fun bindAddressProvider(real: AndroidGeoAddressProvider): AddressProvider
}
