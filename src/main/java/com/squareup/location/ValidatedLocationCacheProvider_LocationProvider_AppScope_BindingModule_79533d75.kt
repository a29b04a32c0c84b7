/*
 * Binds LocationProvider to ValidatedLocationCacheProvider in the AppScope graph, so requests for
 * the interface receive that class.
 */
package com.squareup.location

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = ValidatedLocationCacheProvider::class,
    rank = java.lang.Integer.MIN_VALUE
)
public interface ValidatedLocationCacheProvider_LocationProvider_AppScope_BindingModule_79533d75 {
  /**
   * With Binds no body is needed: the parameter type names the implementation and the return type
   * the key it serves.
   */
  @Binds
  public fun bindLocationProvider(real: ValidatedLocationCacheProvider): LocationProvider
}
