/*
 * Contributes UsbAttachedActivityEnabler to the multibound set of Scoped objects qualified with
 * ForScope(AppScope).
 */
package com.squareup.hardware

import com.squareup.dagger.AppScope
import com.squareup.dagger.ForScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.mortar.Scoped

@Module
abstract class UsbModule {
  @Binds @IntoSet @ForScope(AppScope::class)
  abstract fun bindUsbAttachedActivityEnabler(
    usbAttachedActivityEnabler: UsbAttachedActivityEnabler
  ): Scoped
}
