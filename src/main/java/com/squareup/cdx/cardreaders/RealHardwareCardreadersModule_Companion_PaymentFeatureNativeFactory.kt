/*
 * Exposes RealHardwareCardreadersModule.paymentFeatureNative() as a Dagger Factory; the object
 * holds no state, so create() can return the same instance each time.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.lcr.PaymentFeatureNativeInterface
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlin.jvm.JvmStatic

public object RealHardwareCardreadersModule_Companion_PaymentFeatureNativeFactory : Factory<PaymentFeatureNativeInterface?> {
  override fun `get`(): PaymentFeatureNativeInterface = paymentFeatureNative()

  @JvmStatic
  public fun create(): RealHardwareCardreadersModule_Companion_PaymentFeatureNativeFactory =
      this

  /**
   * Both get() and direct static callers go through this null check, which throws rather than
   * return null.
   */
  @JvmStatic
  public fun paymentFeatureNative(): PaymentFeatureNativeInterface =
      Preconditions.checkNotNull(RealHardwareCardreadersModule.paymentFeatureNative(), "Cannot return null from a non-@Nullable @Provides method")
}
