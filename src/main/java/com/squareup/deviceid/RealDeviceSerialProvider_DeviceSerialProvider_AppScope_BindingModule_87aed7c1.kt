/*
 * Dagger module contributed to AppScope that binds DeviceSerialProvider to
 * RealDeviceSerialProvider, so every injection of the interface in that scope receives the single
 * app-scoped RealDeviceSerialProvider.
 */
package com.squareup.deviceid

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
  originClass = com.squareup.deviceid.RealDeviceSerialProvider::class,
  rank = -2147483648
)
public interface RealDeviceSerialProvider_DeviceSerialProvider_AppScope_BindingModule_87aed7c1 {
  @Binds
  public fun bindDeviceSerialProvider(real: RealDeviceSerialProvider): DeviceSerialProvider
}
