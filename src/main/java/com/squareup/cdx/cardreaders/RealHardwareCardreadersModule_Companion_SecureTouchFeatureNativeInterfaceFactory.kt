/*
 * Makes RealHardwareCardreadersModule.secureTouchFeatureNativeInterface() available as a Dagger
 * Factory; a fieldless object means create() just returns itself.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.lcr.SecureTouchFeatureNativeInterface
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object RealHardwareCardreadersModule_Companion_SecureTouchFeatureNativeInterfaceFactory : Factory<SecureTouchFeatureNativeInterface?> {
  override fun `get`(): SecureTouchFeatureNativeInterface = secureTouchFeatureNativeInterface()

  @JvmStatic
  public fun create(): RealHardwareCardreadersModule_Companion_SecureTouchFeatureNativeInterfaceFactory  =
      this

  /**
   * Each call invokes the module method again, so any caching depends on the module; a null result
   * throws NullPointerException with this message.
   */
  @JvmStatic
  public fun secureTouchFeatureNativeInterface(): SecureTouchFeatureNativeInterface =
      Preconditions.checkNotNull(RealHardwareCardreadersModule.secureTouchFeatureNativeInterface(), "Cannot return null from a non-@Nullable @Provides method")
}
