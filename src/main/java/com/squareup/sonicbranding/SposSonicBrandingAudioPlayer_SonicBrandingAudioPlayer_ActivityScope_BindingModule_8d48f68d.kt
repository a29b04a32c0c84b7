/*
 * Declares a Dagger module, contributed to ActivityScope, that binds SonicBrandingAudioPlayer to
 * SposSonicBrandingAudioPlayer, so requests for the interface in that scope receive the Spos
 * implementation.
 */
package com.squareup.sonicbranding

import com.squareup.dagger.ActivityScope
import dagger.Binds
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(ActivityScope::class)
@InternalBindingMarker(isMultibinding = false, originClass =
    SposSonicBrandingAudioPlayer::class, rank = -2147483648)
@dagger.Module
internal interface SposSonicBrandingAudioPlayer_SonicBrandingAudioPlayer_ActivityScope_BindingModule_8d48f68d
    {
  @Binds
  public fun bindSonicBrandingAudioPlayer(real: SposSonicBrandingAudioPlayer):
      SonicBrandingAudioPlayer
}
