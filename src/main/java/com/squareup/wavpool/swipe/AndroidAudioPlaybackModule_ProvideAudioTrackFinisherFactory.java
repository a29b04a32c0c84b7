/*
 * Dagger factory that resolves the main thread on each get() and passes the sample-rate provider
 * through unresolved, building a new AudioTrackFinisher through the module each time.
 */
package com.squareup.wavpool.swipe;

import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidAudioPlaybackModule_ProvideAudioTrackFinisherFactory implements Factory<AudioTrackFinisher> {
  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Integer> sampleRateProvider;

  public AndroidAudioPlaybackModule_ProvideAudioTrackFinisherFactory(Provider<MainThread> mainThreadProvider, Provider<Integer> sampleRateProvider) {
    this.mainThreadProvider = mainThreadProvider;
    this.sampleRateProvider = sampleRateProvider;
  }

  @Override
  public AudioTrackFinisher get() {
    // The sample-rate provider is not resolved here, so the finisher gets the rate current when it
    // reads it.
    return provideAudioTrackFinisher(mainThreadProvider.get(), sampleRateProvider);
  }

  public static AndroidAudioPlaybackModule_ProvideAudioTrackFinisherFactory create(Provider<MainThread> mainThreadProvider, Provider<Integer> sampleRateProvider) {
    return new AndroidAudioPlaybackModule_ProvideAudioTrackFinisherFactory(mainThreadProvider, sampleRateProvider);
  }

  public static AudioTrackFinisher provideAudioTrackFinisher(MainThread mainThread, Provider<Integer> sampleRateProvider) {
    // checkNotNull throws with this message if the module returns null.
    return Preconditions.checkNotNull(AndroidAudioPlaybackModule.provideAudioTrackFinisher(mainThread, sampleRateProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
