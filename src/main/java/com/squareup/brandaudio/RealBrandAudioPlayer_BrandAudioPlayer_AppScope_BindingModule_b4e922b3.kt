/*
 * Dagger module contributed to AppScope that binds BrandAudioPlayer to RealBrandAudioPlayer, so
 * injecting the interface yields the real player.
 */
package com.squareup.brandaudio

import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@Module
@ContributesTo(AppScope::class)
@InternalBindingMarker(
  originClass = RealBrandAudioPlayer::class,
  isMultibinding = false,
  rank = Int.MIN_VALUE,
)
public interface RealBrandAudioPlayer_BrandAudioPlayer_AppScope_BindingModule_b4e922b3 {
  @Binds
  public fun bindBrandAudioPlayer(real: RealBrandAudioPlayer): BrandAudioPlayer
}
