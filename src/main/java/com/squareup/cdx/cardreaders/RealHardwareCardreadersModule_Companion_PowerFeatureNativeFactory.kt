/*
 * Wraps the module's power feature native interface in a stateless Dagger Factory; get() simply
 * delegates to the static accessor below.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.lcr.PowerFeatureNativeInterface
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object RealHardwareCardreadersModule_Companion_PowerFeatureNativeFactory : Factory<PowerFeatureNativeInterface?> {
  override fun `get`(): PowerFeatureNativeInterface = powerFeatureNative()

  @JvmStatic
  public fun create(): RealHardwareCardreadersModule_Companion_PowerFeatureNativeFactory =
      this

  /**
   * Nothing is cached here: each call asks the module again and fails with NullPointerException on
   * null.
   */
  @JvmStatic
  public fun powerFeatureNative(): PowerFeatureNativeInterface =
      Preconditions.checkNotNull(RealHardwareCardreadersModule.powerFeatureNative(), "Cannot return null from a non-@Nullable @Provides method")
}
