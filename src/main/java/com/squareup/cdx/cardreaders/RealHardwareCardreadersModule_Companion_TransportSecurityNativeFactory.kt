/*
 * Connects RealHardwareCardreadersModule.transportSecurityNative() to Dagger with a fieldless
 * singleton factory whose get() forwards to the static method.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.lcr.TransportSecurityNativeInterface
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object RealHardwareCardreadersModule_Companion_TransportSecurityNativeFactory : Factory<TransportSecurityNativeInterface?> {
  override fun `get`(): TransportSecurityNativeInterface = transportSecurityNative()

  @JvmStatic
  public fun create(): RealHardwareCardreadersModule_Companion_TransportSecurityNativeFactory =
      this

  /**
   * Nothing is stored between calls; a null module result fails with this message.
   */
  @JvmStatic
  public fun transportSecurityNative(): TransportSecurityNativeInterface =
      Preconditions.checkNotNull(RealHardwareCardreadersModule.transportSecurityNative(), "Cannot return null from a non-@Nullable @Provides method")
}
