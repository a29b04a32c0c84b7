/*
 * Adapts the module's system feature native interface to Dagger's Factory contract, with get()
 * forwarding to the static accessor.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.lcr.SystemFeatureNativeInterface
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object RealHardwareCardreadersModule_Companion_SystemFeatureNativeFactory : Factory<SystemFeatureNativeInterface?> {
  override fun `get`(): SystemFeatureNativeInterface = systemFeatureNative()

  @JvmStatic
  public fun create(): RealHardwareCardreadersModule_Companion_SystemFeatureNativeFactory =
      this

  /**
   * Throws NullPointerException if the module returns null, so callers never see a null interface.
   */
  @JvmStatic
  public fun systemFeatureNative(): SystemFeatureNativeInterface =
      Preconditions.checkNotNull(RealHardwareCardreadersModule.systemFeatureNative(), "Cannot return null from a non-@Nullable @Provides method")
}
