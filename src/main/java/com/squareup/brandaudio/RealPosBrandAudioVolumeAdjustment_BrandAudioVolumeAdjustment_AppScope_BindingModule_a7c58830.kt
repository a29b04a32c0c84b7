/*
 * Supplies the RealPosBrandAudioVolumeAdjustment object whenever BrandAudioVolumeAdjustment is
 * requested in the app-scoped graph, returning the existing object rather than constructing
 * anything.
 */
package com.squareup.brandaudio

import com.squareup.dagger.AppScope
import dagger.Module
import dagger.Provides
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = RealPosBrandAudioVolumeAdjustment::class,
  rank = Int.MIN_VALUE,
)
public object RealPosBrandAudioVolumeAdjustment_BrandAudioVolumeAdjustment_AppScope_BindingModule_a7c58830
        {
  @Provides
  public fun provideBrandAudioVolumeAdjustment(): BrandAudioVolumeAdjustment =
      RealPosBrandAudioVolumeAdjustment
}
