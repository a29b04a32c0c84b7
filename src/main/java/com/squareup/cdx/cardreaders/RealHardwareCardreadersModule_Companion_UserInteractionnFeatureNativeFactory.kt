/*
 * Supplies the UserInteractionFeatureNativeInterface to Dagger by delegating to
 * RealHardwareCardreadersModule and failing fast on null.
 */
package com.squareup.cdx.cardreaders

import com.squareup.cardreader.lcr.UserInteractionFeatureNativeInterface
import dagger.internal.Factory
import dagger.internal.Preconditions

public object RealHardwareCardreadersModule_Companion_UserInteractionnFeatureNativeFactory :
    Factory<UserInteractionFeatureNativeInterface> {
  override fun `get`(): UserInteractionFeatureNativeInterface = userInteractionnFeatureNative()

  /**
   * Returns the singleton itself, since the factory holds no state.
   */
  @JvmStatic
  public fun create():
      RealHardwareCardreadersModule_Companion_UserInteractionnFeatureNativeFactory = this

  /**
   * Throws with this message if the module returns null, so get() never hands out null.
   */
  @JvmStatic
  public fun userInteractionnFeatureNative(): UserInteractionFeatureNativeInterface =
      Preconditions.checkNotNull(
          RealHardwareCardreadersModule.userInteractionnFeatureNative(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
