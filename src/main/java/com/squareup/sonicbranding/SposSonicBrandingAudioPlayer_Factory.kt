/*
 * Supplies SposSonicBrandingAudioPlayer objects to Dagger by asking the held provider for a
 * RealSonicBrandingAudioPlayer on each get and handing that player to newInstance.
 */
package com.squareup.sonicbranding

import dagger.internal.Factory
import javax.inject.Provider

internal class SposSonicBrandingAudioPlayer_Factory(
  private val realSonicBrandingAudioPlayer: Provider<RealSonicBrandingAudioPlayer>,
) : Factory<SposSonicBrandingAudioPlayer> {
  /**
   * The provider is queried on every call, and nothing is cached in this factory.
   */
  public override fun `get`(): SposSonicBrandingAudioPlayer =
      newInstance(realSonicBrandingAudioPlayer.get())

  public companion object {
    // create only wraps the provider, and no player is built until get runs.
    @JvmStatic
    public fun create(realSonicBrandingAudioPlayer: Provider<RealSonicBrandingAudioPlayer>):
        SposSonicBrandingAudioPlayer_Factory =
        SposSonicBrandingAudioPlayer_Factory(realSonicBrandingAudioPlayer)

    @JvmStatic
    public fun newInstance(realSonicBrandingAudioPlayer: RealSonicBrandingAudioPlayer):
        SposSonicBrandingAudioPlayer = SposSonicBrandingAudioPlayer(realSonicBrandingAudioPlayer)
  }
}
