/*
 * Exposes the module's TransportSecurityHostNativeInterface as a Dagger Factory; since the object
 * is stateless, every create() call yields the same instance.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.lcr.TransportSecurityHostNativeInterface
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object RealHardwareCardreadersModule_Companion_TransportSecurityHostNativeFactory : Factory<TransportSecurityHostNativeInterface?> {
  override fun `get`(): TransportSecurityHostNativeInterface = transportSecurityHostNative()

  @JvmStatic
  public fun create(): RealHardwareCardreadersModule_Companion_TransportSecurityHostNativeFactory  =
      this

  /**
   * get() lands here too, so every path checks the module result and throws NullPointerException
   * on null.
   */
  @JvmStatic
  public fun transportSecurityHostNative(): TransportSecurityHostNativeInterface =
      Preconditions.checkNotNull(RealHardwareCardreadersModule.transportSecurityHostNative(), "Cannot return null from a non-@Nullable @Provides method")
}
