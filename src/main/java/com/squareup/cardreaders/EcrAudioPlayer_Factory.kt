/*
 * Dagger factory for EcrAudioPlayer: get() resolves the provider and passes the result to
 * newInstance, which builds the player.
 */
package com.squareup.cardreaders

import com.squareup.brandaudio.SinglePlayBrandAudioPlayer
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class EcrAudioPlayer_Factory(
  private val brandAudioPlayer: Provider<SinglePlayBrandAudioPlayer>,
) : Factory<EcrAudioPlayer> {
  /**
   * A new player is built on each call, because nothing here caches the instance.
   */
  public override fun `get`(): EcrAudioPlayer = newInstance(brandAudioPlayer.get())

  public companion object {
    @JvmStatic
    public fun create(brandAudioPlayer: Provider<SinglePlayBrandAudioPlayer>):
        EcrAudioPlayer_Factory = EcrAudioPlayer_Factory(brandAudioPlayer)

    // Static entry point that builds the player directly from a dependency that is already
    // resolved.
    @JvmStatic
    public fun newInstance(brandAudioPlayer: SinglePlayBrandAudioPlayer): EcrAudioPlayer =
        EcrAudioPlayer(brandAudioPlayer)
  }
}
