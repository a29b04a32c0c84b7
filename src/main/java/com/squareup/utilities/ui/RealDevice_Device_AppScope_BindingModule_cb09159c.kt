/*
 * Binds RealDevice as the Device implementation in the app-scoped graph, and marks it as a single,
 * non-multibinding contribution from RealDevice with the lowest rank.
 */
package com.squareup.utilities.ui

import com.squareup.dagger.AppScope
import com.squareup.util.Device
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealDevice::class,
    rank = Integer.MIN_VALUE,
)
interface RealDevice_Device_AppScope_BindingModule_cb09159c {
  @Binds fun bindDevice(real: RealDevice): Device
}
