/*
 * Dagger module in the app scope binding DeviceIdProvider to the scoped RealDeviceIdProvider, so
 * injections in that scope share one instance and its cached id.
 */
package com.squareup.deviceid

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealDeviceIdProvider::class,
  rank = Int.MIN_VALUE
)
public interface RealDeviceIdProvider_DeviceIdProvider_AppScope_BindingModule_f4ecfea5 {
  @Binds
  public fun bindDeviceIdProvider(real: RealDeviceIdProvider): DeviceIdProvider
}
