/*
 * App-scoped Dagger module that binds the UsbDiscoverer interface to RealUsbDiscoverer, so
 * requests for UsbDiscoverer receive the injected RealUsbDiscoverer.
 */
package com.squareup.usb

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(originClass = RealUsbDiscoverer::class, isMultibinding = false, rank = Int.MIN_VALUE)
public interface RealUsbDiscoverer_UsbDiscoverer_AppScope_BindingModule_b1796ae8 {
  @Binds
  public fun bindUsbDiscoverer(real: RealUsbDiscoverer): UsbDiscoverer
}
