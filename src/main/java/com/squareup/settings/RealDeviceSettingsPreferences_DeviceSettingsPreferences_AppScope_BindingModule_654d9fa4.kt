/*
 * Binds RealDeviceSettingsPreferences as the DeviceSettingsPreferences implementation in the app
 * scope. Any class that injects the interface receives the real class, which is built through its
 * own injected constructor.
 */
package com.squareup.settings

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealDeviceSettingsPreferences::class,
  rank = Integer.MIN_VALUE,
)
public interface RealDeviceSettingsPreferences_DeviceSettingsPreferences_AppScope_BindingModule_654d9fa4 {
  /**
   * @see [RealDeviceSettingsPreferences]
   */
  @Binds
  public abstract fun bindDeviceSettingsPreferences(real: RealDeviceSettingsPreferences):
      DeviceSettingsPreferences
}
