/*
 * Dagger module that supplies RealBrandAudioPlayer wherever a BrandAudioPlayer is injected.
 */
package com.squareup.brandaudio

import dagger.Binds
import dagger.Module

@Module abstract class BrandAudioModule {
  @Binds
  abstract fun bindBrandAudioPlayer(player: RealBrandAudioPlayer): BrandAudioPlayer
}
