/*
 * Dagger module contributed to AppScope that binds DeviceNameSettings to
 * AppLocalDeviceNameSettings, so code asking for the interface receives the app-scoped instance
 * that keeps the name in a preference.
 */
package com.squareup.devicename

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(
  scope = AppScope::class
)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = com.squareup.devicename.AppLocalDeviceNameSettings::class,
  rank = -2147483648
)
public interface AppLocalDeviceNameSettings_DeviceNameSettings_AppScope_BindingModule_e1829943 {
  @Binds
  public fun bindDeviceNameSettings(real: AppLocalDeviceNameSettings): DeviceNameSettings
}
