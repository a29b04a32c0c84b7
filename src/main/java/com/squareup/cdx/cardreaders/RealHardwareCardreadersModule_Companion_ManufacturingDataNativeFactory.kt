/*
 * Hands Dagger the ManufacturingDataNativeInterface built by RealHardwareCardreadersModule,
 * through a stateless singleton whose get() and static accessor share one module call and null
 * check.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.lcr.ManufacturingDataNativeInterface
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object RealHardwareCardreadersModule_Companion_ManufacturingDataNativeFactory : Factory<ManufacturingDataNativeInterface?> {
  override fun `get`(): ManufacturingDataNativeInterface = manufacturingDataNative()

  @JvmStatic
  public fun create(): RealHardwareCardreadersModule_Companion_ManufacturingDataNativeFactory  =
      this

  /**
   * A null from the module call makes checkNotNull throw NullPointerException with this message.
   */
  @JvmStatic
  public fun manufacturingDataNative(): ManufacturingDataNativeInterface =
      Preconditions.checkNotNull(RealHardwareCardreadersModule.manufacturingDataNative(), "Cannot return null from a non-@Nullable @Provides method")
}
