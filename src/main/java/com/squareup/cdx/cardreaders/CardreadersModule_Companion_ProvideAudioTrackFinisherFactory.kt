/*
 * Dagger factory for AudioTrackFinisher: get() resolves the main thread and passes it, together
 * with the input sample rate Provider, to CardreadersModule.provideAudioTrackFinisher.
 */
package com.squareup.cdx.cardreaders

import com.squareup.thread.executor.MainThread
import com.squareup.wavpool.swipe.AudioTrackFinisher
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class CardreadersModule_Companion_ProvideAudioTrackFinisherFactory(
  private val mainThread: Provider<MainThread>,
  private val sampleRateProvider: Provider<Int>
) : Factory<AudioTrackFinisher> {
  /**
   * Unlike mainThread, sampleRateProvider is handed over unresolved, so the sample rate is read
   * only when the finisher asks for it.
   */
  override fun get(): AudioTrackFinisher =
      provideAudioTrackFinisher(mainThread.get(), sampleRateProvider)

  companion object {
    @JvmStatic
    fun create(
      mainThread: Provider<MainThread>,
      sampleRateProvider: Provider<Int>
    ): CardreadersModule_Companion_ProvideAudioTrackFinisherFactory =
        CardreadersModule_Companion_ProvideAudioTrackFinisherFactory(mainThread, sampleRateProvider)

    // Rejects a null result from the module with a NullPointerException.
    @JvmStatic
    fun provideAudioTrackFinisher(mainThread: MainThread, sampleRateProvider: Provider<Int>):
        AudioTrackFinisher = Preconditions.checkNotNull(
        CardreadersModule.provideAudioTrackFinisher(mainThread, sampleRateProvider),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
