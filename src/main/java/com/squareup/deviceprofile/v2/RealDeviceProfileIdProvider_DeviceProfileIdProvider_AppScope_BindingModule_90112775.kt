/*
 * Dagger module that binds DeviceProfileIdProvider to RealDeviceProfileIdProvider in AppScope, so
 * injecting the interface yields that class.
 */
package com.squareup.deviceprofile.v2

import com.squareup.dagger.AppScope

import dagger.Binds
import dagger.Module

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = false, originClass = RealDeviceProfileIdProvider::class, rank = -2147483648)
public interface RealDeviceProfileIdProvider_DeviceProfileIdProvider_AppScope_BindingModule_90112775 {
  @Binds
  public fun bindDeviceProfileIdProvider(real: RealDeviceProfileIdProvider): DeviceProfileIdProvider
}
