/*
 * Dagger module that supplies RealSonicBrandingAudioPlayer wherever a SonicBrandingAudioPlayer is
 * injected.
 */
package com.squareup.sonicbranding

import dagger.Binds
import dagger.Module

@Module
internal abstract class SonicBrandModule {

  @Binds
  abstract fun bindSonicBrandingAudioPlayer(
    realSonicBrandingAudioPlayer: RealSonicBrandingAudioPlayer
  ): SonicBrandingAudioPlayer
}
