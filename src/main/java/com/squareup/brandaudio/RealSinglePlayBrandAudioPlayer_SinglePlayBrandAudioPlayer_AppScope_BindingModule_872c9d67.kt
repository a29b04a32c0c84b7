/*
 * Binds SinglePlayBrandAudioPlayer to RealSinglePlayBrandAudioPlayer in the app scope, so code
 * that injects the interface gets the real class. The marker records this as a single binding with
 * the lowest rank.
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
  isMultibinding = false,
  originClass = RealSinglePlayBrandAudioPlayer::class,
  rank = Int.MIN_VALUE,
)
public interface RealSinglePlayBrandAudioPlayer_SinglePlayBrandAudioPlayer_AppScope_BindingModule_872c9d67 {
  @Binds
  public fun bindSinglePlayBrandAudioPlayer(real: RealSinglePlayBrandAudioPlayer):
      SinglePlayBrandAudioPlayer
}
