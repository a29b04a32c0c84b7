/*
 * Serves RealHardwareCardreadersModule.tamperFeatureNative() to Dagger through a stateless
 * singleton factory.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.lcr.TamperFeatureNativeInterface
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object RealHardwareCardreadersModule_Companion_TamperFeatureNativeFactory : Factory<TamperFeatureNativeInterface?> {
  override fun `get`(): TamperFeatureNativeInterface = tamperFeatureNative()

  @JvmStatic
  public fun create(): RealHardwareCardreadersModule_Companion_TamperFeatureNativeFactory =
      this

  /**
   * Shared by get() and static callers; a null from the module is turned into a
   * NullPointerException carrying this message.
   */
  @JvmStatic
  public fun tamperFeatureNative(): TamperFeatureNativeInterface =
      Preconditions.checkNotNull(RealHardwareCardreadersModule.tamperFeatureNative(), "Cannot return null from a non-@Nullable @Provides method")
}
