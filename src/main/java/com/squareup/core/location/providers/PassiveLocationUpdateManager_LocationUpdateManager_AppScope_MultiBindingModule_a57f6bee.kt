/*
 * Contributes PassiveLocationUpdateManager to the app-scoped Dagger set of LocationUpdateManager
 * implementations, so consumers receive it as one element of that set.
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
  originClass = PassiveLocationUpdateManager::class
)
public interface PassiveLocationUpdateManager_LocationUpdateManager_AppScope_MultiBindingModule_a57f6bee
 {
  // IntoSet adds one element to the set rather than claiming the sole LocationUpdateManager
  // binding.
  @IntoSet
  @Binds
  public fun bindLocationUpdateManager(real: PassiveLocationUpdateManager): LocationUpdateManager
}
