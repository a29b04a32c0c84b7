/*
 * Declares a Dagger module that Anvil contributes to AppScope; its single binding adds
 * NetworkLocationUpdateManager to the injected set of LocationUpdateManager.
 */
package com.squareup.core.location.providers

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = true,
    originClass = NetworkLocationUpdateManager::class
)
public interface NetworkLocationUpdateManager_LocationUpdateManager_AppScope_MultiBindingModule_a9cf16a0 {
  @Binds
  @IntoSet
  public fun bindLocationUpdateManager(real: NetworkLocationUpdateManager): LocationUpdateManager
}
