/*
 * Supplies the module's UsbBackendNativeInterface to Dagger via a stateless singleton factory.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.lcr.UsbBackendNativeInterface
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object RealHardwareCardreadersModule_Companion_UsbBackendNativeFactory : Factory<UsbBackendNativeInterface?> {
  override fun `get`(): UsbBackendNativeInterface = usbBackendNative()

  @JvmStatic
  public fun create(): RealHardwareCardreadersModule_Companion_UsbBackendNativeFactory =
      this

  /**
   * Calls the module on each request and throws NullPointerException with this message if it
   * returns null.
   */
  @JvmStatic
  public fun usbBackendNative(): UsbBackendNativeInterface =
      Preconditions.checkNotNull(RealHardwareCardreadersModule.usbBackendNative(), "Cannot return null from a non-@Nullable @Provides method")
}
