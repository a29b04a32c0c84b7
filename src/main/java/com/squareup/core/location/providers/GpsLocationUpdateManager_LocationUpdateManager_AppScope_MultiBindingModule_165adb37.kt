/*
 * Declares a Dagger module that Anvil contributes to AppScope; its single binding adds
 * GpsLocationUpdateManager to the injected set of LocationUpdateManager.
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
    originClass = GpsLocationUpdateManager::class
)
public interface GpsLocationUpdateManager_LocationUpdateManager_AppScope_MultiBindingModule_165adb37 {
  /**
   * Binds needs no body, because Dagger reuses the existing GpsLocationUpdateManager binding for
   * the set element.
   */
  @Binds
  @IntoSet
  public fun bindLocationUpdateManager(real: GpsLocationUpdateManager): LocationUpdateManager
}
