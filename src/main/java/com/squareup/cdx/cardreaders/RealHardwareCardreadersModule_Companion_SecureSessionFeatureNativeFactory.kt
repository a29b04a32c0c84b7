/*
 * Provides the module's SecureSessionFeatureNativeInterface to Dagger via a singleton object with
 * no fields, so one shared instance serves as the factory wherever it is requested.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.lcr.SecureSessionFeatureNativeInterface
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object RealHardwareCardreadersModule_Companion_SecureSessionFeatureNativeFactory : Factory<SecureSessionFeatureNativeInterface?> {
  override fun `get`(): SecureSessionFeatureNativeInterface = secureSessionFeatureNative()

  @JvmStatic
  public fun create(): RealHardwareCardreadersModule_Companion_SecureSessionFeatureNativeFactory  =
      this

  /**
   * The module result passes through checkNotNull; a null would throw NullPointerException with
   * the quoted message rather than be returned.
   */
  @JvmStatic
  public fun secureSessionFeatureNative(): SecureSessionFeatureNativeInterface =
      Preconditions.checkNotNull(RealHardwareCardreadersModule.secureSessionFeatureNative(), "Cannot return null from a non-@Nullable @Provides method")
}
