/*
 * Declares a Dagger module contributed to the AppScope graph that binds the UsbManager interface
 * to RealUsbManager, so anything requesting UsbManager receives that concrete class.
 */
package com.squareup.usb

import com.squareup.dagger.AppScope

import dagger.Binds

import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@dagger.Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealUsbManager::class,
  rank = -2147483648
)
public interface RealUsbManager_UsbManager_AppScope_BindingModule_189663bd {
  @Binds
  public fun bindUsbManager(real: RealUsbManager): UsbManager
}
