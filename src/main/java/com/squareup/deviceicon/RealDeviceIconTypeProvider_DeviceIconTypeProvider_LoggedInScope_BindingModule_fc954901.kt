/*
 * Dagger module contributed to the logged-in scope that binds DeviceIconTypeProvider to
 * RealDeviceIconTypeProvider, so any request for the interface gets the real class built from its
 * injected Device.
 */
package com.squareup.deviceicon

import com.squareup.dagger.LoggedInScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(LoggedInScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealDeviceIconTypeProvider::class,
  rank = Int.MIN_VALUE
)
public interface RealDeviceIconTypeProvider_DeviceIconTypeProvider_LoggedInScope_BindingModule_fc954901
  {
  @Binds
  public fun bindDeviceIconTypeProvider(real: RealDeviceIconTypeProvider): DeviceIconTypeProvider
}
