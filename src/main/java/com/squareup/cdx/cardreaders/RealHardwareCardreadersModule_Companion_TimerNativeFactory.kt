/*
 * Gives Dagger the module's TimerNativeInterface through a singleton factory without state.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.lcr.TimerNativeInterface
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object RealHardwareCardreadersModule_Companion_TimerNativeFactory : Factory<TimerNativeInterface?> {
  override fun `get`(): TimerNativeInterface = timerNative()

  @JvmStatic
  public fun create(): RealHardwareCardreadersModule_Companion_TimerNativeFactory =
      this

  /**
   * The module is queried on every call, and a null result throws instead of being returned.
   */
  @JvmStatic
  public fun timerNative(): TimerNativeInterface =
      Preconditions.checkNotNull(RealHardwareCardreadersModule.timerNative(), "Cannot return null from a non-@Nullable @Provides method")
}
