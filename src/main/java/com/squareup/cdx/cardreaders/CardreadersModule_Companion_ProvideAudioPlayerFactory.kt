/*
 * Dagger factory for the app-scoped AudioPlayer: get() resolves the output sample rate and
 * AudioTrackFinisher from their providers and delegates to CardreadersModule.provideAudioPlayer,
 * null-checking the result.
 */
package com.squareup.cdx.cardreaders

import com.squareup.wavpool.swipe.AudioPlayer
import com.squareup.wavpool.swipe.AudioTrackFinisher
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class CardreadersModule_Companion_ProvideAudioPlayerFactory(
  private val outputSampleRate: Provider<Int>,
  private val audioTrackFinisher: Provider<AudioTrackFinisher>
) : Factory<AudioPlayer> {
  override fun get(): AudioPlayer =
      provideAudioPlayer(outputSampleRate.get(), audioTrackFinisher.get())

  companion object {
    @JvmStatic
    fun create(
      outputSampleRate: Provider<Int>,
      audioTrackFinisher: Provider<AudioTrackFinisher>
    ): CardreadersModule_Companion_ProvideAudioPlayerFactory =
        CardreadersModule_Companion_ProvideAudioPlayerFactory(outputSampleRate, audioTrackFinisher)

    // Throws a NullPointerException with this message if the module returns null.
    @JvmStatic
    fun provideAudioPlayer(outputSampleRate: Int, audioTrackFinisher: AudioTrackFinisher):
        AudioPlayer = Preconditions.checkNotNull(
        CardreadersModule.provideAudioPlayer(outputSampleRate, audioTrackFinisher),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
