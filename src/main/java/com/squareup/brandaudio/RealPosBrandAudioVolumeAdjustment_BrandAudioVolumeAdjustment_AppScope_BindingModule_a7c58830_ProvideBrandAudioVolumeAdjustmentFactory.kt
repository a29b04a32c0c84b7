/*
 * Exposes the module's provideBrandAudioVolumeAdjustment as a Dagger Factory. The factory is a
 * stateless object, so create returns that same object, and every get() returns the module's value
 * after a null check.
 */
package com.squareup.brandaudio

import dagger.internal.Factory
import dagger.internal.Preconditions

public object RealPosBrandAudioVolumeAdjustment_BrandAudioVolumeAdjustment_AppScope_BindingModule_a7c58830_ProvideBrandAudioVolumeAdjustmentFactory
        : Factory<BrandAudioVolumeAdjustment> {
  public override fun `get`(): BrandAudioVolumeAdjustment = provideBrandAudioVolumeAdjustment()

  @JvmStatic
  public fun create():
          RealPosBrandAudioVolumeAdjustment_BrandAudioVolumeAdjustment_AppScope_BindingModule_a7c58830_ProvideBrandAudioVolumeAdjustmentFactory
          = this

  // checkNotNull throws with the given message if the module ever returns null.
  @JvmStatic
  public fun provideBrandAudioVolumeAdjustment(): BrandAudioVolumeAdjustment =
      Preconditions.checkNotNull(RealPosBrandAudioVolumeAdjustment_BrandAudioVolumeAdjustment_AppScope_BindingModule_a7c58830.provideBrandAudioVolumeAdjustment(),
          "Cannot return null from a non-@Nullable @Provides method")
}
