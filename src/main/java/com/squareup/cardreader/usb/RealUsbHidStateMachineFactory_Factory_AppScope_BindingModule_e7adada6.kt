/*
 * A Dagger module contributed to AppScope that binds UsbHidStateMachine.Factory to
 * RealUsbHidStateMachineFactory.
 */
package com.squareup.cardreader.usb

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(isMultibinding = false,
    originClass = RealUsbHidStateMachineFactory::class,
    rank =
        -2147483648)
interface RealUsbHidStateMachineFactory_Factory_AppScope_BindingModule_e7adada6 {
  @Binds
  fun bindFactory(real: RealUsbHidStateMachineFactory): UsbHidStateMachine.Factory
}
